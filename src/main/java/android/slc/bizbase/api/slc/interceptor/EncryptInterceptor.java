/*
 * Encrypts the bodies of requests that carry the ApplyEncrypt header set to true. A random
 * 32-character AES key encrypts the body. That key is base64-encoded, RSA-encrypted with
 * BizApiConfig's public key and sent in the encrypt-key header. Requests without the header, or
 * whose method takes no body, are passed on unchanged.
 */
package android.slc.bizbase.api.slc.interceptor;

import android.slc.bizbase.api.slc.config.BizApiConfig;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import okio.Buffer;

public class EncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String applyEncrypt = request.headers().get(BizApiConfig.Key.KEY_APPLY_ENCRYPT);
        // The value must be exactly "true", the text of Boolean.TRUE.toString(). Values such as
        // "TRUE" or "1" leave the request as it is.
        if (!StringUtils.isEmpty(applyEncrypt) && Boolean.TRUE.toString().equals(applyEncrypt)) {
            // Only methods that OkHttp says require a body, such as POST and PUT, are rewritten,
            // so GET requests pass through unencrypted.
            if (HttpMethod.requiresRequestBody(request.method())) {
                // 1、随机获取一个Aes 的密钥(会话密钥)
                SecureRandom secureRandom = new SecureRandom();
                // 32 characters from RandomUtil.BASE_CHAR_NUMBER, each chosen with SecureRandom,
                // form a 32-byte UTF-8 string that is used both as the AES key bytes and as the
                // plaintext wrapped by RSA.
                StringBuilder aesKeyBuilder = new StringBuilder(32);
                for (int i = 0; i < 32; i++) {
                    aesKeyBuilder.append(RandomUtil.BASE_CHAR_NUMBER.charAt(
                            secureRandom.nextInt(RandomUtil.BASE_CHAR_NUMBER.length())));
                }
                String aesKey = aesKeyBuilder.toString();
                // 2、加密透传请求，使用base64+RSA加密aesKey [加密的key]
                String encryptKey =
                        StrUtil.utf8Str(
                                EncryptUtils.encryptRSA2Base64(
                                        EncodeUtils.base64Encode(aesKey),
                                        EncodeUtils.base64Decode(BizApiConfig.Value.RSA_PUBLIC_KEY),
                                        1024,
                                        "RSA/ECB/PKCS1Padding"));

                // 3、加密透传请求，使用AES加密Body
                RequestBody originalRequestBody = request.body();
                // The body is written into an in-memory buffer and read back as UTF-8 text, giving
                // the plaintext for AES.
                Buffer buffer = new Buffer();
                originalRequestBody.writeTo(buffer);
                String originalBody = buffer.readUtf8();

                String encryptContent =
                        StrUtil.utf8Str(
                                EncryptUtils.encryptAES2Base64(
                                        StrUtil.utf8Bytes(originalBody),
                                        StrUtil.utf8Bytes(aesKey),
                                        "AES/ECB/PKCS7Padding",
                                        null));
                // The new body holds the base64 ciphertext but keeps the original content type.
                RequestBody requestBody = RequestBody.create(encryptContent, originalRequestBody.contentType());

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader(BizApiConfig.Key.KEY_ENCRYPT_KEY, encryptKey);
                requestBuilder.method(request.method(), requestBody);
                request = requestBuilder.build();
            }
        }
        return chain.proceed(request);
    }
}
