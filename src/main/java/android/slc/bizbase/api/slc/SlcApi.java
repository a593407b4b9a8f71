/*
 * Sets up the app's networking. init installs an OkDownload singleton that downloads over OkHttp
 * and then calls initV1. initV1 builds the shared Retrofit instance and hands it to SlcNu. Every
 * request passes through TokenInterceptor. Outside release builds it also passes a network logging
 * interceptor, whose output logLongMessage splits into chunks.
 */
package android.slc.bizbase.api.slc;

import android.content.Context;
import android.slc.base.Constants;
import android.slc.base.config.ConstantsBase;
import android.slc.bizbase.api.slc.interceptor.TokenInterceptor;
import android.slc.or.SlcNu;
import android.util.Log;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3ConnectionFixBug;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlcApi {

  private static final int LOG_MAX_LENGTH = 4000;

  public static void init(Context context) {
    /** @下载使用OkHttp连接 */
    OkDownload.Builder okBuilder =
        new OkDownload.Builder(context)
            .connectionFactory(new DownloadOkHttp3ConnectionFixBug.Factory());
    // OkDownload.with() never returns null (it builds a default instance), so the instance is set
    // unless one was set before.
    try {
      OkDownload.setSingletonInstance(okBuilder.build());
    } catch (IllegalArgumentException alreadySet) {
    }

    SlcApi.initV1();
  }

  public static void initV1() {
    HttpLoggingInterceptor loggingInterceptor = null;
    // The logger is built only when ConstantsBase.RELEASE is false. In release builds
    // loggingInterceptor stays null and is skipped when the client is assembled.
    if (!ConstantsBase.RELEASE) {
      // 日志显示级别
      HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
      // 新建log拦截器
      loggingInterceptor =
          new HttpLoggingInterceptor(message -> logLongMessage("OkHttp", message));
      loggingInterceptor.level(level);
      // 日志中不输出令牌
      loggingInterceptor.redactHeader("Authorization");
    }

    OkHttpClient.Builder builder =
        new OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor());
    // As a network interceptor it runs after the application interceptor TokenInterceptor, so the
    // logs show the headers that TokenInterceptor added, with the Authorization value redacted.
    if (loggingInterceptor != null) builder.addNetworkInterceptor(loggingInterceptor);
    // RetrofitUrlManager wraps the OkHttp builder so that the base URL read here from Constants
    // can be swapped at runtime. SlcNu then holds this Retrofit as its default, so calling initV1
    // again replaces it.
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(Constants.Url.INSTANCE.getBaseUrl())
            .client(RetrofitUrlManager.getInstance().with(builder).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();
    SlcNu.getInstance().setDefRetrofit(retrofit);
  }

  /**
   * 4K Limit
   */
  public static void logLongMessage(String tag, String msg) {
    // For example, a 9000-character message is logged as pieces of 4000, 4000 and 1000 characters,
    // because substring's end is capped at strLength. An empty message logs nothing.
    int strLength = msg.length();
    for (int start = 0; start < strLength; start += LOG_MAX_LENGTH) {
      Log.d(tag, msg.substring(start, Math.min(strLength, start + LOG_MAX_LENGTH)));
    }
  }
}
