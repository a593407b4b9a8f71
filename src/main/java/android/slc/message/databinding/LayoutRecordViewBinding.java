/*
 * Wraps the record view layout. inflate builds the view tree from R.layout.layout_record_view and
 * hands its root to bind. bind looks up eight required child views by id and only then builds the
 * holder. Callers reach those views through public final fields and the root through getRoot. If
 * the layout lacks any of these ids, bind throws a NullPointerException naming the first one
 * absent, so an id renamed in the XML must also be renamed in the matching field and lookup here.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.AudioPlayWaveView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout '{@code layout_record_view.xml}'. This
 * class provides direct access to the ids for the views that have ids in the
 * layout file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutRecordViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the incoming root to it, and getRoot returns this
   * narrower type.
   */
  private final RelativeLayout rootView;

  public final ImageView iconClose;

  /**
   * Holds the view found under R.id.layout, not under an id spelled like the field.
   */
  public final RelativeLayout layout_2;

  public final LottieAnimationView lottieView;

  public final LottieAnimationView lottieView2;

  public final TextView mPromptTextView;

  public final ImageView mRecordImageView;

  public final TextView mTimeTextView;

  public final AudioPlayWaveView voiceWave;

  /**
   * Private, so bind is the only way in, and bind returns only after every lookup has succeeded,
   * so each field is non-null.
   */
  private LayoutRecordViewBinding(RelativeLayout rootView, ImageView iconClose,
      RelativeLayout layout2, LottieAnimationView lottieView,
      LottieAnimationView lottieView2, TextView mPromptTextView, ImageView mRecordImageView,
      TextView mTimeTextView, AudioPlayWaveView voiceWave) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.layout_2 = layout2;
    this.lottieView = lottieView;
    this.lottieView2 = lottieView2;
    this.mPromptTextView = mPromptTextView;
    this.mRecordImageView = mRecordImageView;
    this.mTimeTextView = mTimeTextView;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params type read the root's
    // layout attributes without adding the root yet.
    View root = inflater.inflate(R.layout.layout_record_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iconClose, layout and lottieView are found but lottieView2 is not, id stays at
    // R.id.lottieView2 and the message names it.
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottieView2;
      LottieAnimationView lottieView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.mPromptTextView;
      TextView mPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (mPromptTextView == null) {
        break missingId;
      }

      id = R.id.mRecordImageView;
      ImageView mRecordImageView = ViewBindings.findChildViewById(rootView, id);
      if (mRecordImageView == null) {
        break missingId;
      }

      id = R.id.mTimeTextView;
      TextView mTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTextView == null) {
        break missingId;
      }

      id = R.id.voiceWave;
      AudioPlayWaveView voiceWave = ViewBindings.findChildViewById(rootView, id);
      if (voiceWave == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutRecordViewBinding((RelativeLayout) rootView, iconClose, layout2, lottieView,
          lottieView2, mPromptTextView, mRecordImageView, mTimeTextView, voiceWave);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with text such
    // as id/voiceWave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
