package android.slc.attchment.entity;

import java.io.Serializable;
import java.net.URI;

/**
 * Aliyun OSS settings. The static fields say where files go (bucket, endpoint, SLS log store);
 * they are settings, so a start that points the app at another server reassigns them. An instance
 * is the STS credential that GET oss answers.
 */
public class OssConfig implements Serializable {
    public static String BUCKET_NAME = "app-example";
    public static String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    public static String LOG_ENDPOINT = "https://cn-beijing.log.aliyuncs.com";
    public static String LOG_PROJECT_NAME = "app-example";
    public static String LOG_STORE_NAME = "android-log";

    private String keyId;
    private String keySecret;
    private String securityToken;

    /**
     * The address an uploaded object is read from, built as the OSS SDK builds the upload address:
     * an endpoint given as an IP address takes the bucket in the path, a domain takes it as the
     * first label of the host.
     */
    public static String getPublicUrl(String objectKey) {
        URI endpoint = URI.create(ENDPOINT);
        String host = endpoint.getHost();
        if (host.matches("[0-9.]+")) {
            return endpoint.getScheme() + "://" + endpoint.getAuthority() + "/" + BUCKET_NAME + "/" + objectKey;
        }
        return endpoint.getScheme() + "://" + BUCKET_NAME + "." + endpoint.getAuthority() + "/" + objectKey;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeySecret() {
        return keySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
