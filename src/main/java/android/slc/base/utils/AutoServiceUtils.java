/*
 * Looks up implementations of a service interface through java.util.ServiceLoader. Each call
 * creates a new loader, so providers are instantiated again on every call. load stops at the first
 * implementation the predicate accepts and returns null if there is none. loadMultiple collects
 * every provider in the order the loader finds them.
 */
package android.slc.base.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class AutoServiceUtils {

    public interface Predicate<E> {
        boolean evaluate(E service);
    }

    public static <S> S load(Class<S> service) {
        // An always-true predicate, so this returns the first provider found, or null when none is
        // registered.
        return load(service, (s) -> true);
    }

    /**
     * 返回第一个满足条件的服务实现
     */
    public static <S> S load(Class<S> service, Predicate<S> predicate) {
        Iterator<S> iterator = ServiceLoader.load(service).iterator();
        while (iterator.hasNext()) {
            S next = iterator.next();
            if (predicate.evaluate(next)) return next;
        }
        return null;
    }

    public static <S> List<S> loadMultiple(Class<S> service) {
        Iterator<S> iterator = ServiceLoader.load(service).iterator();
        List<S> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

}
