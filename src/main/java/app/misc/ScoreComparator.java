package app.misc;

import java.util.Comparator;

public final class ScoreComparator implements Comparator<ScoredItem> {

    // Higher score first; equal scores fall back to ascending index
    @Override
    public final int compare(ScoredItem first, ScoredItem second) {
        int compare = Double.compare(second.score, first.score);
        return compare == 0 ? first.index - second.index : compare;
    }

    public static final ScoreComparator instance = new ScoreComparator();
}
