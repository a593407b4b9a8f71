package android.slc.base.bean;

import java.io.Serializable;

/**
 * The login answer: the API token and the IM user sig.
 */
public class LoginResult implements Serializable {
    private String token;
    private String userSig;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
