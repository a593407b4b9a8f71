/*
 * Holds typed references to the emoticon function panel layout: an EmoticonsIndicatorView, an
 * EmoticonsFuncView and an EmoticonsToolBarView under a RelativeLayout root. Inflation creates the
 * layout and passes it to bind. bind finds each custom view by id and builds the binding only if
 * all three are present, otherwise it throws with the first missing id. Callers that already hold
 * an inflated view can call bind directly.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.keyborad.EmoticonsFuncView;
import android.slc.message.ui.widget.keyborad.EmoticonsIndicatorView;
import android.slc.message.ui.widget.keyborad.EmoticonsToolBarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code view_func_emoticon.xml}.
 */
public final class ViewFuncEmoticonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  @NonNull
  public final EmoticonsToolBarView viewEtv;

  private ViewFuncEmoticonBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv,
      @NonNull EmoticonsToolBarView viewEtv) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
    this.viewEtv = viewEtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; it is added to parent afterwards only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_func_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncEmoticonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run view_eiv, view_epv, then view_etv, and id tracks the current one, so the
      // exception names the first absent view.
      id = R.id.view_eiv;
      // findChildViewById returns its result typed to the receiving variable, so an id that
      // belongs to a view of another class fails here with ClassCastException rather than being
      // reported as missing.
      EmoticonsIndicatorView viewEiv = ViewBindings.findChildViewById(rootView, id);
      if (viewEiv == null) {
        break missingId;
      }

      id = R.id.view_epv;
      EmoticonsFuncView viewEpv = ViewBindings.findChildViewById(rootView, id);
      if (viewEpv == null) {
        break missingId;
      }

      id = R.id.view_etv;
      EmoticonsToolBarView viewEtv = ViewBindings.findChildViewById(rootView, id);
      if (viewEtv == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException.
      return new ViewFuncEmoticonBinding((RelativeLayout) rootView, viewEiv, viewEpv, viewEtv);
    }
    // Reached only through a break; for example, if view_epv is missing, view_etv is never
    // searched and the message names view_epv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
