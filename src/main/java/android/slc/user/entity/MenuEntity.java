/*
 * Holds one function-menu entry parsed by Gson from the functionBar response. The renamed keys map
 * jumpAddressAndroid to url, jumpAddressH5 to h5Url and jumpType to type. The object is read-only
 * after parsing, and absent int keys stay 0.
 */
package android.slc.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 功能菜单
 */
public class MenuEntity {

    @SerializedName("name")
    private String name;
    @SerializedName("jumpAddressAndroid")
    private String url;
    @SerializedName("jumpAddressH5")
    private String h5Url;
    @SerializedName("icon")
    private String icon;
    @SerializedName("titleType")
    private int titleType;
    @SerializedName("jumpType")
    private int type;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public int getTitleType() {
        return titleType;
    }
}
