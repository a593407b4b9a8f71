/*
 * Holds the constants of the business API layer, namely header names, a public RSA key and
 * preference keys, together with the business service address. The address is read from
 * ApiConfig's preference store when caching is on and from a static field otherwise. The setter
 * writes both the store and the field, so either read path returns the latest value.
 */
package android.slc.bizbase.api.slc.config;

import android.slc.base.api.slc.config.ApiConfig;

public class BizApiConfig {

    /**
     * 私有配置文件的名字和Key
     */
    public static class Config {
        private static final String SP_NAME = "biz_api_config";

        private static final String KEY_BIZ_SERVICE_API_ADDRESS = "bizServiceApiAddress";

    }

    public static class Key {
        public static final String KEY_TOKEN = "Authorization";

        /** 应用加密 */
        public static final String KEY_APPLY_ENCRYPT = "ApplyEncrypt";

        /** 加密key */
        public static final String KEY_ENCRYPT_KEY = "encrypt-key";

        /** keyAutoSearch */
        public static final String KEY_AUTO_SEARCH = "autoSearch";
    }

    public static class Value {
        /**
         * Base64 public key that EncryptInterceptor decodes to encrypt each request's AES key with
         * RSA.
         */
        public static final String RSA_PUBLIC_KEY =
                "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKoR8mX0rGKLqzcWmOzbfj64K8ZIgOdHnzkXSOVOZbFu/TJhZ7rFAN+eaGkl3C4buccQd/EjEsj9ir7ijT7h96MCAwEAAQ==";
    }

    private static class Holder {
        private static final BizApiConfig INSTANCE = new BizApiConfig();
    }


    /** @获取核心API中的配置类 */
    private static final ApiConfig apiConfig = ApiConfig.getInstance();

    private static String bizServiceApiAddress;

    public static String getBizServiceApiAddress() {
        // With caching on, the stored value wins and the static field only serves as the default.
        // After a process restart the field is null until the setter runs, while a cached read
        // still returns the saved address.
        if (apiConfig.isApplyCacheApi()) {
            return apiConfig
                    .getDp()
                    .getString(Config.KEY_BIZ_SERVICE_API_ADDRESS, bizServiceApiAddress);
        } else {
            return bizServiceApiAddress;
        }
    }

    public void setBizServiceApiAddress(String address) {
        apiConfig.getDp().putValue(Config.KEY_BIZ_SERVICE_API_ADDRESS, address);
        bizServiceApiAddress = address;
    }

}
