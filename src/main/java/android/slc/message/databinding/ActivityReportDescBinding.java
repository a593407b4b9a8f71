/*
 * Binds the root LinearLayout of activity_report_desc to seven typed view fields: a back button,
 * two EditTexts, a RecyclerView and three TextViews. inflate creates the layout and passes its
 * root to bind, and callers holding an inflated root can call bind directly. bind checks the ids
 * in declaration order and throws on the first one it cannot find, so a returned binding never
 * holds a null view.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_report_desc: description, contact and photos.
 */
public final class ActivityReportDescBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final RecyclerView rlvGallery;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after all seven views were found.
   */
  private ActivityReportDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edit, @NonNull EditText edit2, @NonNull RecyclerView rlvGallery, @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edit = edit;
    this.edit2 = edit2;
    this.rlvGallery = rlvGallery;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A non-null parent still provides layout params, and the
    // attach happens below if requested.
    View root = inflater.inflate(R.layout.activity_report_desc, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each lookup searches the children of rootView for the id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.rlvGallery;
      RecyclerView rlvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlvGallery == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every one of the seven lookups has returned a view.
      return new ActivityReportDescBinding((LinearLayout) rootView, btnBack, edit, edit2, rlvGallery, tvCount, tvCount2, tvSubmit);
    }
    // The resource name, for example ending in id/edit2, replaces the bare int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
