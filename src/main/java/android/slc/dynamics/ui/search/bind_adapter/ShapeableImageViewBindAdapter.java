/*
 * Static helpers for search-result views: one loads an avatar URL into an image view with Glide,
 * the other hides a layout when the shown profile belongs to the logged-in user.
 */
package android.slc.dynamics.ui.search.bind_adapter;

import android.slc.bizapi.user.domain.UserShareVm;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.liulishuo.okdownload.OkDownloadProvider;

public class ShapeableImageViewBindAdapter {
    /**
     * A null or empty avatar skips the load and leaves the image already shown; Glide is bound to
     * OkDownloadProvider's context rather than the view.
     */
    public static void headImage(ShapeableImageView shapeableImageView, String avatar) {
        if(!TextUtils.isEmpty(avatar)){
            Glide.with(OkDownloadProvider.context)
                    .load(avatar)
                    .into(shapeableImageView);
        }
    }

    /**
     * Compares profileid with the current user's id as a string, e.g. id 42 matches "42", and
     * makes the layout GONE on a match. It never sets it visible again and does nothing with no
     * user.
     */
    @BindingAdapter("sayhiorno")
    public static void sayhiorno(LinearLayout linearLayout, String profileid) {
        if(UserShareVm.getInstance().getUser()!=null){
            if(profileid.equals(""+UserShareVm.getInstance().getUser().getId())){
                linearLayout.setVisibility(View.GONE);
            }
        }
    }



}
