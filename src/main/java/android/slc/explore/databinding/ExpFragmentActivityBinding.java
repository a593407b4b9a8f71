/*
 * Holds the views of the exp_fragment_activity layout: a RelativeLayout root with a
 * SmartRefreshLayout, the expActCreate TextView, the llNoData LinearLayout and a RecyclerView.
 * inflate builds the hierarchy and hands it to bind. bind looks up each child by id and either
 * returns a binding that holds all four or throws naming the first missing id.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout atSwipe;

  @NonNull
  public final TextView expActCreate;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView phRcl;

  private ExpFragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout atSwipe, @NonNull TextView expActCreate,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView phRcl) {
    this.rootView = rootView;
    this.atSwipe = atSwipe;
    this.expActCreate = expActCreate;
    this.llNoData = llNoData;
    this.phRcl = phRcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but against parent, so layout params come from parent, and
    // attaching is then done by hand. Passing attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.exp_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpFragmentActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it below.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several views are missing the error names the
      // first one in the order at_swipe, expActCreate, llNoData, phRcl.
      id = R.id.at_swipe;
      SmartRefreshLayout atSwipe = ViewBindings.findChildViewById(rootView, id);
      if (atSwipe == null) {
        break missingId;
      }

      id = R.id.expActCreate;
      TextView expActCreate = ViewBindings.findChildViewById(rootView, id);
      if (expActCreate == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.phRcl;
      RecyclerView phRcl = ViewBindings.findChildViewById(rootView, id);
      if (phRcl == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a view from a layout with another root type
      // fails here with ClassCastException.
      return new ExpFragmentActivityBinding((RelativeLayout) rootView, atSwipe, expActCreate,
          llNoData, phRcl);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
