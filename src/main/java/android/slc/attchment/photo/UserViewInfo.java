package android.slc.attchment.photo;

import android.graphics.Rect;

/**
 * One image handed to GPreviewBuilder: its url and where its thumbnail sits on screen.
 */
public class UserViewInfo {
    private final String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
