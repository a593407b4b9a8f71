/*
 * Builds one Intent step by step, where each call writes a class or an extra and returns the same
 * builder, then start() launches it from the given activity. to must be called before start, since
 * the Intent has no target class until then. Of each UserViewInfo, only its url travels; its
 * bounds are dropped.
 */
package android.slc.attchment.photo.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.slc.attchment.photo.UserViewInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a GPreviewActivity subclass on a list of images:
 * from(activity).to(Page.class).setData(list).setCurrentIndex(i).start().
 */
public class GPreviewBuilder {
    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        intent.setClass(activity, className);
        return this;
    }

    /**
     * The bundle's extras go in first, so a later setData or setCurrentIndex under the same key
     * overwrites them.
     */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> className, Bundle bundle) {
        intent.putExtras(bundle);
        return to(className);
    }

    /**
     * A null list throws NullPointerException in the loop. An empty list puts an empty url array,
     * so the pager opens with no pages.
     */
    public GPreviewBuilder setData(List<UserViewInfo> imgUrls) {
        ArrayList<String> urls = new ArrayList<>();
        for (UserViewInfo info : imgUrls) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, urls);
        return this;
    }

    /**
     * The item the images belong to, read back by the page as the "ListDTO" extra.
     */
    public GPreviewBuilder setItem(Serializable item) {
        intent.putExtra("ListDTO", item);
        return this;
    }

    /**
     * Passed through unchanged; the page hands it to setCurrentItem as the start page.
     */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
