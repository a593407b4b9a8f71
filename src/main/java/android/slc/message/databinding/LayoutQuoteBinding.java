package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout '{@code layout_quote.xml}'. This class
 * provides direct access to the ids for the views that have ids in the layout
 * file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutQuoteBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot(). Every public field below is
   * non-null, because bind() builds an instance only after all three lookups succeed.
   */
  private final LinearLayout rootView;

  public final RoundImageView iconQuote;

  public final ImageView iconQuotePlay;

  public final TextView tvQuoteName;

  private LayoutQuoteBinding(LinearLayout rootView, RoundImageView iconQuote,
      ImageView iconQuotePlay, TextView tvQuoteName) {
    this.rootView = rootView;
    this.iconQuote = iconQuote;
    this.iconQuotePlay = iconQuotePlay;
    this.tvQuoteName = tvQuoteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout params. Attaching is done next,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuoteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that the break reports the view that was missing.
      id = R.id.iconQuote;
      RoundImageView iconQuote = ViewBindings.findChildViewById(rootView, id);
      if (iconQuote == null) {
        break missingId;
      }

      id = R.id.iconQuotePlay;
      ImageView iconQuotePlay = ViewBindings.findChildViewById(rootView, id);
      if (iconQuotePlay == null) {
        break missingId;
      }

      id = R.id.tvQuoteName;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A non-LinearLayout root throws
      // ClassCastException, not the missing-view error.
      return new LayoutQuoteBinding((LinearLayout) rootView, iconQuote, iconQuotePlay, tvQuoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
