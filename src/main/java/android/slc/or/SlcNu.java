/*
 * Holds one process-wide default Retrofit and caches the service proxies it creates.
 * setDefRetrofit must be called before create, or create throws IllegalStateException. Replacing
 * the Retrofit empties the cache, so later services come from the new instance.
 */
package android.slc.or;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * 网络工具：持有默认的Retrofit，创建并缓存接口服务
 */
public class SlcNu {
    private volatile Retrofit mDefRetrofit;
    private final Map<String, Object> mServiceMap = new ConcurrentHashMap<>();

    private SlcNu() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * makes that thread-safe.
     */
    private static class Holder {
        private static final SlcNu INSTANCE = new SlcNu();
    }

    public static SlcNu getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 设置默认的Retrofit，之前创建的服务随之作废
     */
    public void setDefRetrofit(Retrofit retrofit) {
        mDefRetrofit = retrofit;
        mServiceMap.clear();
    }

    private Retrofit getDefRetrofit() {
        // The volatile read here means a Retrofit set on another thread is seen.
        if (mDefRetrofit == null) {
            throw new IllegalStateException("SlcNu未设置默认的Retrofit");
        }
        return mDefRetrofit;
    }

    /**
     * 创建服务，同一服务类只创建一次
     */
    public <T> T create(Class<T> service) {
        // The class name is the cache key, so each service interface maps to one cached proxy.
        return create(service.getName(), service);
    }

    /**
     * 创建服务，按key缓存
     */
    @SuppressWarnings("unchecked")
    public <T> T create(String key, Class<T> service) {
        Object cached = mServiceMap.get(key);
        // isInstance is false for null, so a missing key, or a key holding another type, creates a
        // new proxy that overwrites the entry.
        if (service.isInstance(cached)) {
            return (T) cached;
        }
        T created = getDefRetrofit().create(service);
        mServiceMap.put(key, created);
        return created;
    }
}
