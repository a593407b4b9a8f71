package android.slc.component.dict.entity;

import java.util.List;

/**
 * A dictionary entry as the dictionary service sends it: dictKey is the value a form stores and
 * dictValue the label it shows. The built-in dictionaries create their entries from code, key and
 * label.
 */
public class TreeDict implements ITreeDict<TreeDict> {
    private String id;
    private String parentId;
    private String code;
    private String dictKey;
    private String dictValue;
    private List<TreeDict> children;

    public TreeDict() {
    }

    public TreeDict(String code, String dictKey, String dictValue) {
        this.code = code;
        this.dictKey = dictKey;
        this.dictValue = dictValue;
    }

    public String getDictKey() {
        return dictKey;
    }

    @Override
    public String getTdId() {
        return id;
    }

    @Override
    public String getTdParentId() {
        return parentId;
    }

    @Override
    public String getTdCode() {
        return code;
    }

    @Override
    public String getTdDictLabel() {
        return dictValue;
    }

    @Override
    public String getTdDictValue() {
        return dictKey;
    }

    @Override
    public List<TreeDict> getTdChildren() {
        return children;
    }
}
