package android.slc.attchment.entity;

import java.io.Serializable;

/**
 * A stored file as a form keeps it: label is the file name, value its path.
 */
public class StorageForm implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
