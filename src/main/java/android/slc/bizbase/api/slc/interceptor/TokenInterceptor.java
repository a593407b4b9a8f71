/*
 * Adds common headers to every request. Content-Type application/json and a Bearer Authorization
 * taken from ApiConfig are added only when the request lacks them. App version, platform and
 * channel headers are added each time.
 */
package android.slc.bizbase.api.slc.interceptor;

import android.slc.base.Constants;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.utils.AppUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    Headers headers = original.headers();
    boolean hasContentType = false;
    boolean hasAuthorization = false;
    // Names are matched case-sensitively, so only an exact "Content-Type" or "Authorization"
    // counts as already present.
    for (int i = 0; i < headers.size(); i++) {
      // 取出每个头，来做判断
      final String name = headers.name(i);
      if ("Content-Type".equals(name)) {
        hasContentType = true;
      }
      // 判断是否已有Authorization头信息(有的话不再添加)
      if ("Authorization".equals(name)) {
        hasAuthorization = true;
      }
    }
    Request.Builder builder = original.newBuilder();
    if (!hasContentType) {
      builder.addHeader("Content-Type", "application/json");
    }
    // When ApiConfig has no token (null), the request is sent without an Authorization header.
    if (!hasAuthorization && ApiConfig.getInstance().getToken() != null) {
      builder.addHeader(
          "Authorization", "Bearer " + ApiConfig.getInstance().getToken());
    }
    // These three headers use addHeader, so they are appended even if the request already set
    // them.
    builder.addHeader("AppVersion", AppUtils.INSTANCE.getAppVersionName());
    builder.addHeader("Platform", "AndroidApp");
    builder.addHeader("Channel", Constants.API.INSTANCE.getChannel());
    return chain.proceed(builder.build());
  }
}
