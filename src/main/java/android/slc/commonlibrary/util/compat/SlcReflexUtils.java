/*
 * Reads a generic type argument of a class's direct superclass through reflection; the overloads
 * default the argument index to 0 and the fallback class to null.
 */
package android.slc.commonlibrary.util.compat;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SlcReflexUtils {

    public static <T> Class<T> getGenericSuperclass(Class<?> clz) {
        return getGenericSuperclass(clz, 0, null);
    }

    public static <T> Class<T> getGenericSuperclass(Class<?> clz, int index) {
        return getGenericSuperclass(clz, index, null);
    }

    public static <T> Class<T> getGenericSuperclass(Class<?> clz, Class<?> defaultCls) {
        return getGenericSuperclass(clz, 0, defaultCls);
    }

    /**
     * 获得父类的泛型
     *
     * @param type         类
     * @param typeVariable 泛型下标
     * @param defaultCls   默认泛型
     */
    public static <T> Class<T> getGenericSuperclass(Class<?> type, int typeVariable, Class<?> defaultCls) {
        Type superclass = type.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            // Only the direct superclass is examined: for A extends Base<String, Integer>, index 1
            // gives Integer.class, while a subclass of A gets defaultCls. An index past the
            // argument count throws ArrayIndexOutOfBoundsException.
            Type rt = ((ParameterizedType) superclass).getActualTypeArguments()[typeVariable];
            return (Class<T>) rt;
        }
        return (Class<T>) defaultCls;
    }

}
