package app.core.creator.common.helper;

import java.util.Comparator;

public final class RankComparator implements Comparator<ScoreEntry> {

    // Back to the options' own order: ascending index
    @Override
    public final int compare(ScoreEntry first, ScoreEntry second) {
        return first.index - second.index;
    }

    public static final RankComparator INSTANCE = new RankComparator();
}
