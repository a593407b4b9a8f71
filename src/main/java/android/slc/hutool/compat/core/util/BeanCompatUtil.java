/*
 * Passes bean copying straight to hutool's BeanUtil: one object into a new instance of a class, or
 * each collection element into a new list.
 */
package android.slc.hutool.compat.core.util;

import java.util.Collection;
import java.util.List;

import cn.hutool.core.bean.BeanUtil;

/**
 * Bean拷贝，基于hutool的BeanUtil
 */
public class BeanCompatUtil {

    public static <T> T copyProperties(Object source, Class<T> tClass) {
        return BeanUtil.copyProperties(source, tClass);
    }

    public static <T> List<T> copyToList(Collection<?> collection, Class<T> targetType) {
        return BeanUtil.copyToList(collection, targetType);
    }
}
