// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): requests that carry a
// "Domain-Name: <name>" header are sent to the base URL put under that name, through an OkHttp
// interceptor added with with(builder).
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(rewrite(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String name, String url) {
        domains.put(name, HttpUrl.get(url));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Moves the request to the named domain's scheme, host and port, keeping its path and query. */
    Request rewrite(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) return request;
        Request.Builder out = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain != null) {
            out.url(request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build());
        }
        return out.build();
    }
}
