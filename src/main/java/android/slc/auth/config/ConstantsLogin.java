/*
 * Login-module constants plus a logout routine. outLogin opens the login screen, turns off
 * auto-login, wipes the default shared preferences, closes every other activity and clears the
 * shared user state. Key, Value and Event extend the base constant groups.
 */
package android.slc.auth.config;

import android.content.Context;
import android.content.Intent;
import android.slc.auth.ui.login2.Login2Activity;
import android.slc.base.config.ConstantsBase;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.repository.local.UserSp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/** 常量及配置管理。 */
public class ConstantsLogin extends ConstantsBase {

  public static void outLogin(Context fromActivity) {
    // The login activity is started before the others are finished, so the task is not left
    // without a screen; any exception is printed and the remaining steps are skipped.
    try {
      fromActivity.startActivity(new Intent(fromActivity, Login2Activity.class));
      UserSp.setAutoLogin(false);
      SPStaticUtils.clear();
      ActivityUtils.finishOtherActivities(Login2Activity.class);
      UserShareVm.getInstance().clearShare();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static class Key extends ConstantsBase.Key {
  }

  public static class Value extends ConstantsBase.Value {
    public static final String ONE_KEY_SECRET_INFO =
        "W+Ss7vmmOmL546PnwrhLa2eqoV9XbcLpFin1xmnFlnDoLEC2rSOYRwL9iSkwt0sD4/+u8LcVi0lRHiSewoadiNeuW6Ay1iQdvfMZ5vhdgS5DAXKdXeELSL4Fxwyx1NiZs3YJIFLMV056NxvqAdAM8+91/X5Om1/KlDZhiAy28qe8HC9Nbg5ZyTgEFjIFRw0F6OGvnWFdEjuZGaJVttGWhnTY03x5wC5A666OpytONGdSsNcYlulb9CDyk4Ipca307oKtio8RJegeeAXP1vlSh1tjTvFXqeTUaSxI2e8r+oE=";
  }

  public static class Event extends ConstantsBase.Event {}
}
