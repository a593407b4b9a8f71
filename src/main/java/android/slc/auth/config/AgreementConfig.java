/*
 * Lazily created singleton over the "agreement_config" preference store; it saves a string value
 * under a name and returns it when given that same string as the key.
 */
package android.slc.auth.config;

import android.slc.db.sp.DpManager;

public class AgreementConfig extends DpManager {

  private static final String SP_NAME = "agreement_config";

  protected AgreementConfig() {
    super(SP_NAME);
  }

  public static AgreementConfig getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {
    private static final AgreementConfig INSTANCE = new AgreementConfig();
  }

  public void setData(String name, String serverId) {
    dp.putValue(name, serverId);
  }

  public String getIdFromName(String url) {
    return dp.getString(url);
  }
}
