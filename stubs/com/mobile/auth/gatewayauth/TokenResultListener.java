// Stand-in for Aliyun one-key login's TokenResultListener (com.mobile.auth.gatewayauth): receives the
// result JSON of a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
