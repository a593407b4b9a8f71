package android.slc.base.ui.widget.mentions.model;

/**
 * A stretch of text from {@code from} (inclusive) to {@code to} (exclusive).
 */
public class Range {
    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
