package android.slc.base.ui.widget.mentions.model;

/**
 * A mention's range together with the data that formats it for upload.
 */
public class FormatRange extends Range {
    private final FormatData convert;

    public FormatRange(int from, int to, FormatData convert) {
        super(from, to);
        this.convert = convert;
    }

    public FormatData getConvert() {
        return convert;
    }

    public interface FormatData {
        CharSequence formatCharSequence();
    }
}
