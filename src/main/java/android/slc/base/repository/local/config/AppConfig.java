/*
 * Configuration singleton backed by a store named "app_config" that createDp builds as a DbSp.
 * init keeps the version code and name in memory and seeds stored defaults for isRelease and
 * mockMode. isRelease and isMockMode read the store, not the in-memory field, so they report
 * persisted values.
 */
package android.slc.base.repository.local.config;

import android.slc.db.sp.DataPersistence;
import android.slc.db.sp.DbSp;
import android.slc.db.sp.DpManager;

public class AppConfig extends DpManager {

    private boolean isRelease = true;//默认强制为release
    private int versionCode;
    private String versionName;

    //------------------------------------------Start Lazy Func------------------------------------

    public static AppConfig getInstance() {

        // The holder class is loaded on the first getInstance call, so the instance and its store
        // are created lazily.
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AppConfig INSTANCE = new AppConfig();
    }

    private static boolean appConfigIsInit;

    public static void init(int versionCode, String versionName, boolean isRelease) {
        // Only the first call takes effect; later calls keep the earlier version data and
        // defaults.
        if (appConfigIsInit) return;
        appConfigIsInit = true;
        AppConfig.getInstance().versionCode = versionCode;
        AppConfig.getInstance().versionName = versionName;
        // The flag is then passed to putIfAbsent, so a value already stored under "isRelease" is
        // not replaced by it.
        AppConfig.getInstance().isRelease = isRelease;
        // 初始化默认配置
        getInstance().dp.putIfAbsent("isRelease", isRelease, false)
                .putIfAbsent("mockMode", false, true);
    }
    //------------------------------------------End Lazy Func--------------------------------------

    private AppConfig() {
        super("app_config");
    }

    @Override
    protected DataPersistence<?> createDp(String configName) {

        return new DbSp(configName);
    }


    public int getVersionCode() {

        return versionCode;
    }

    public String getVersionName() {

        return versionName;
    }

    public boolean isRelease() {

        // Reads the stored flag; the isRelease field set in init is not read by this getter.
        return dp.getBoolean("isRelease");
    }

    public boolean isMockMode() {
        return dp.getBoolean("mockMode");
    }

    //-------------------------------------------BEGIN MOCK MODEL --------------------------------------
    public void setMockMoe(boolean isMock) {
        // Persists the flag, so isMockMode returns it from the store afterwards.
        dp.putValue("mockMode", isMock);
    }
    //-------------------------------------------END MOCK MODEL --------------------------------------
}
