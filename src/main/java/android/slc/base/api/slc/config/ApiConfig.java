/*
 * A lazily created singleton that holds API settings. The service address and page size live in
 * memory. The token, user sig, cache flag, service mode and a stored service address are read and
 * written through the inherited dp store named by Config.SP_NAME. Setting the in-memory address
 * also writes the stored one, but only while nothing non-blank is stored yet, so the first address
 * given becomes the persisted default. When the apply-cache flag is on, reads of the address
 * prefer the stored value and fall back to the in-memory one.
 */
package android.slc.base.api.slc.config;

import android.slc.base.R;
import android.slc.db.sp.DpManager;

import com.blankj.utilcode.util.StringUtils;

public class ApiConfig extends DpManager {
    private String serviceApiAddress;
    private int pageSize = Value.DEF_PAGE_SIZE;

    /**
     * Protected so callers normally go through getInstance. It hands the store name to DpManager
     * so every dp read and write below uses that one store.
     */
    protected ApiConfig() {
        super(Config.SP_NAME);
    }

    public static ApiConfig getInstance() {
        return ApiConfig.Holder.INSTANCE;
    }

    /**
     * With caching on, the stored address wins and the field is only the default passed to the
     * store lookup. With caching off, the stored value is ignored entirely.
     */
    public String getServiceApiAddress() {
        if (isApplyCacheApi()) {
            return getServiceApiAddressByDp(serviceApiAddress);
        }
        return serviceApiAddress;
    }

    /**
     * Passing false means the store is written only when its address is blank. For example, stored
     * "" and new "A" gives stored "A", while stored "B" stays "B". The in-memory field is updated
     * in both cases.
     */
    public void setServiceApiAddress(String serviceApiAddress) {
        setServiceApiAddressByDp(serviceApiAddress, false);
        this.serviceApiAddress = serviceApiAddress;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getToken() {
        return dp.getString(Config.KEY_TOKEN);
    }

    public void setToken(String token) {
        dp.putValue(Config.KEY_TOKEN, token);
    }

    public String getUserSig() {
        return dp.getString(Config.KEY_USER_SIG);
    }

    public void setUserSig(String userSig) {
        dp.putValue(Config.KEY_USER_SIG, userSig);
    }

    /**
     * The result for an unset key is whatever dp.getBoolean yields by default.
     */
    public boolean isApplyCacheApi() {
        return dp.getBoolean(Config.KEY_APPLY_CACHE_API);
    }

    public void setApplyCacheApi(boolean isApplyCacheApi) {
        dp.putValue(Config.KEY_APPLY_CACHE_API, isApplyCacheApi);
    }

    /**
     * Supplies CONFIG_MODE_HM (0) as the fallback when no mode has been stored.
     */
    public int getServiceMode() {
        return getServiceMode(Config.CONFIG_MODE_HM);
    }

    public int getServiceMode(int defMode) {
        return dp.getInt(Config.KEY_SERVICE_MODE, defMode);
    }

    public void setServiceMode(int serviceMode) {
        dp.putValue(Config.KEY_SERVICE_MODE, serviceMode);
    }

    public String getServiceApiAddressByDp() {
        return getServiceApiAddressByDp(null);
    }

    public String getServiceApiAddressByDp(String defValue) {
        return dp.getString(Config.KEY_SERVICE_API_ADDRESS, defValue);
    }

    public void setServiceApiAddressByDp(String serviceApiAddress) {
        setServiceApiAddressByDp(serviceApiAddress, true);
    }

    /**
     * When def is true, the store is always overwritten. When it is false, the store is written
     * only if the current stored address is null, empty or whitespace, as judged by
     * StringUtils.isTrimEmpty.
     */
    public void setServiceApiAddressByDp(String serviceApiAddress, boolean def) {
        if (def || StringUtils.isTrimEmpty(getServiceApiAddressByDp())) {
            dp.putValue(Config.KEY_SERVICE_API_ADDRESS, serviceApiAddress);
        }
    }

    /**
     * INSTANCE is built when Holder is first initialized, which happens on the first getInstance
     * call, and the JVM runs that initialization once.
     */
    private static class Holder {
        private static final ApiConfig INSTANCE = new ApiConfig();
    }

    public static class Key {
        public static final String KEY_AUTO_SEARCH = "autoSearch";
    }

    public static class Value {
        public static final int SUCCEED = 200;
        public static final int ERROR_REQUEST = 400;
        public static final int NORMAL_UNAUTHORIZED = 401;
        public static final int SERVER_ERROR = 500;
        public static final int NOT_IMPLEMENTED = 501;
        public static final int RESULT_UPLOAD_FAILURE = 30003;
        /**
         * Resolved once when Value is initialized, so the text follows the locale active at that
         * moment and does not change afterwards.
         */
        public static final String RESULT_UPLOAD_FAILURE_MSG = StringUtils.getString(R.string.label_file_upload_by_file_failed);
        public static final String API_DOMAIN_NAME = "domain-api";
        /**
         * Used as the initial value of pageSize until setPageSize is called.
         */
        public static final int DEF_PAGE_SIZE = 15;
    }

    /**
     * The store name and keys are private so only ApiConfig touches those entries, while the mode
     * constants are public for callers of getServiceMode and setServiceMode.
     */
    public static class Config {
        private static final String SP_NAME = "api_config";
        private static final String KEY_TOKEN = "token";
        private static final String KEY_USER_SIG = "userSig";
        private static final String KEY_APPLY_CACHE_API = "applyCacheApi";
        private static final String KEY_SERVICE_MODE = "serviceMode";
        private static final String KEY_SERVICE_API_ADDRESS = "serviceApiAddress";

        public static final int CONFIG_MODE_HM = 0;
        public static final int CONFIG_MODE_AUTO_CURRENT = 1;
        public static final int CONFIG_MODE_AUTO_LOCAL = 2;
    }
}
