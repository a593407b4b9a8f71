/*
 * Binds the activity_chat_image layout, whose root must be a RelativeLayout, to a single
 * ViewPager2 field. inflate inflates the layout without attaching, attaches it by hand if asked,
 * and passes the root to bind. bind finds R.id.mVp and builds the binding, or throws if the view
 * is absent.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityChatImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mVp;

  /**
   * Private, so instances come only from bind, which passes a non-null mVp.
   */
  private ActivityChatImageBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 mVp) {
    this.rootView = rootView;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mVp;
      ViewPager2 mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityChatImageBinding((RelativeLayout) rootView, mVp);
    }
    // Reached only when mVp is absent. id still holds R.id.mVp, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
