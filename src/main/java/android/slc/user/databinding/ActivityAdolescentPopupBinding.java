/*
 * View binding for activity_adolescent_popup, whose root ConstraintLayout contains an included
 * layout bound as a PopupAdolescentBinding. Both inflate methods end in bind, which looks up the
 * include by id and fails at once if it is absent.
 */
package android.slc.user.databinding;

import android.slc.base.databinding.PopupAdolescentBinding;
import android.slc.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdolescentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopupAdolescentBinding includeAdo;

  private ActivityAdolescentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopupAdolescentBinding includeAdo) {
    this.rootView = rootView;
    this.includeAdo = includeAdo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_adolescent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a found view returns from inside it, while break jumps to the error path with
    // id still holding the id that was looked up.
    missingId: {
      id = R.id.include_ado;
      View includeAdo = ViewBindings.findChildViewById(rootView, id);
      if (includeAdo == null) {
        break missingId;
      }
      PopupAdolescentBinding binding_includeAdo = PopupAdolescentBinding.bind(includeAdo);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAdolescentPopupBinding((ConstraintLayout) rootView, binding_includeAdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
