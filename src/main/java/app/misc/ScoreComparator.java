package app.misc;

import java.util.Comparator;

import app.core.creator.common.helper.ScoreEntry;

public final class ScoreComparator implements Comparator<ScoreEntry> {

    // Higher score first; equal scores fall back to ascending index
    @Override
    public final int compare(ScoreEntry first, ScoreEntry second) {
        int compare = Double.compare(second.score, first.score);
        return compare == 0 ? first.index - second.index : compare;
    }

    public static final ScoreComparator INSTANCE = new ScoreComparator();
}
