/*
 * Contract for one node of a tree dictionary. Id, code, label and value must be implemented;
 * parent, children, sort, remark and the flag getters default to null, so implementations can
 * leave them out. The self-referencing type parameter makes getTdChildren return the implementing
 * type.
 */
package android.slc.component.dict.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 树形字典接口
 *
 */
public interface ITreeDict<T extends ITreeDict<T>> extends Serializable {

    /**
     * 获取CODE字典
     * @return CODE字典
     */
    String getTdCode();

    /**
     * 获取PID
     * @return PID
     */
    default String getTdParentId() {
        return null;
    }

    /**
     * 获取标签
     * @return 标签
     */
    String getTdDictLabel();

    /**
     * 获取字典值
     * @return 字典值
     */
    String getTdDictValue();

    /**
     * 获取父标签
     * @return 父标签
     */
    default String getTdParentName() {
        return null;
    }

    /**
     * Null by default, so callers must treat null as having no children.
     */
    default List<T> getTdChildren() {
        return null;
    }

    default Integer getTdSort() {
        return null;
    }

    default String getTdRemark() {
        return null;
    }

    default Integer getTdIsSealed() {
        return null;
    }

    default Integer getTdIsDeleted() {
        return null;
    }

    String getTdId();
}
