package app.core.creator.common.helper;

// One option of a poll / quiz while its share is rounded to whole percents: the floored percent,
// the fraction cut off (score) and the option's place in the list (index)
public final class ScoreEntry {
    public int percent;
    public final double score;
    public final int index;

    public ScoreEntry(int percent, double score, int index) {
        this.percent = percent;
        this.score = score;
        this.index = index;
    }
}
