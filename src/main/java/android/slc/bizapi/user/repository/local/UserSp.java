/*
 * Single preference store named "user", created on the first getInstance call through the holder
 * class; setAutoLogin writes its flag under the key "autoLogin".
 */
package android.slc.bizapi.user.repository.local;

import android.slc.db.sp.DpManager;

public class UserSp extends DpManager {
    private static final String SP_NAME = "user";//SP名称
    private static final String KEY_IS_LOGIN = "autoLogin";

    protected UserSp() {
        super(SP_NAME);
    }

    public static UserSp getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final UserSp INSTANCE = new UserSp();
    }


    public static void setAutoLogin(boolean b) {
        UserSp.getInstance().dp.putValue(KEY_IS_LOGIN, b);
    }

}
