/*
 * Holds typed references to the views of the view_keyboard_xhs layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and hands
 * the root to bind, or from bind called directly on a tree that is already inflated. Within this
 * file the private constructor is called only from bind. bind resolves each child id in a fixed
 * order and either returns an instance with every field set or throws NullPointerException naming
 * the first id it could not find. The mFamilyAddLayout child is wrapped in its own
 * LayoutFamilyAddChatBinding, so that binding's lookups run inside this one.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.keyborad.EmoticonsEditText;
import android.slc.message.ui.widget.keyborad.FuncLayout;
import android.slc.message.ui.widget.keyborad.SendTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is assigned once, in the constructor.
 */
public final class ViewKeyboardXhsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after all lookups succeed, so a missing
   * child is reported before a root of the wrong type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCloseQuote;

  @NonNull
  public final LinearLayout layoutQuote;

  @NonNull
  public final LinearLayout mActivityCardLL;

  @NonNull
  public final ImageView mAddOtherImageView;

  @NonNull
  public final EmoticonsEditText mChatEditText;

  @NonNull
  public final ImageView mEmojiImageView;

  /**
   * This is a nested binding rather than a view: it is built from the child whose id is
   * mFamilyAddLayout, and the views of that included layout are reached through it.
   */
  @NonNull
  public final LayoutFamilyAddChatBinding mFamilyAddLayout;

  @NonNull
  public final FuncLayout mFunctionLayout;

  @NonNull
  public final LinearLayout mKeyboardLayout;

  @NonNull
  public final FrameLayout mLayout;

  @NonNull
  public final TextView mMuteLayout;

  @NonNull
  public final ImageView mRecordImageView;

  @NonNull
  public final SendTextView mSendTextView;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView tvActivitName;

  @NonNull
  public final TextView tvActivitTag;

  @NonNull
  public final TextView tvQuote;

  /**
   * Reached only after every lookup in bind has succeeded, so each argument is non-null; it only
   * stores the references.
   */
  private ViewKeyboardXhsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCloseQuote,
      @NonNull LinearLayout layoutQuote, @NonNull LinearLayout mActivityCardLL,
      @NonNull ImageView mAddOtherImageView, @NonNull EmoticonsEditText mChatEditText,
      @NonNull ImageView mEmojiImageView, @NonNull LayoutFamilyAddChatBinding mFamilyAddLayout,
      @NonNull FuncLayout mFunctionLayout, @NonNull LinearLayout mKeyboardLayout,
      @NonNull FrameLayout mLayout, @NonNull TextView mMuteLayout,
      @NonNull ImageView mRecordImageView, @NonNull SendTextView mSendTextView,
      @NonNull LinearLayout sendLayout, @NonNull TextView tvActivitName,
      @NonNull TextView tvActivitTag, @NonNull TextView tvQuote) {
    this.rootView = rootView;
    this.iconCloseQuote = iconCloseQuote;
    this.layoutQuote = layoutQuote;
    this.mActivityCardLL = mActivityCardLL;
    this.mAddOtherImageView = mAddOtherImageView;
    this.mChatEditText = mChatEditText;
    this.mEmojiImageView = mEmojiImageView;
    this.mFamilyAddLayout = mFamilyAddLayout;
    this.mFunctionLayout = mFunctionLayout;
    this.mKeyboardLayout = mKeyboardLayout;
    this.mLayout = mLayout;
    this.mMuteLayout = mMuteLayout;
    this.mRecordImageView = mRecordImageView;
    this.mSendTextView = mSendTextView;
    this.sendLayout = sendLayout;
    this.tvActivitName = tvActivitName;
    this.tvActivitTag = tvActivitTag;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build the root's layout params,
    // and the attach is done by addView just below; attachToParent set to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that failed, and falls through to the shared throw below. Reaching the return means every
    // child was found.
    missingId: {
      id = R.id.iconCloseQuote;
      ImageView iconCloseQuote = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseQuote == null) {
        break missingId;
      }

      id = R.id.layoutQuote;
      LinearLayout layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }

      id = R.id.mActivityCardLL;
      LinearLayout mActivityCardLL = ViewBindings.findChildViewById(rootView, id);
      if (mActivityCardLL == null) {
        break missingId;
      }

      id = R.id.mAddOtherImageView;
      ImageView mAddOtherImageView = ViewBindings.findChildViewById(rootView, id);
      if (mAddOtherImageView == null) {
        break missingId;
      }

      id = R.id.mChatEditText;
      EmoticonsEditText mChatEditText = ViewBindings.findChildViewById(rootView, id);
      if (mChatEditText == null) {
        break missingId;
      }

      id = R.id.mEmojiImageView;
      ImageView mEmojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (mEmojiImageView == null) {
        break missingId;
      }

      id = R.id.mFamilyAddLayout;
      View mFamilyAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyAddLayout == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its view is found. If a view inside it is missing,
      // LayoutFamilyAddChatBinding.bind throws at this point, before the remaining ids here are
      // checked.
      LayoutFamilyAddChatBinding binding_mFamilyAddLayout = LayoutFamilyAddChatBinding.bind(mFamilyAddLayout);

      id = R.id.mFunctionLayout;
      FuncLayout mFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionLayout == null) {
        break missingId;
      }

      id = R.id.mKeyboardLayout;
      LinearLayout mKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.mLayout;
      FrameLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mMuteLayout;
      TextView mMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMuteLayout == null) {
        break missingId;
      }

      id = R.id.mRecordImageView;
      ImageView mRecordImageView = ViewBindings.findChildViewById(rootView, id);
      if (mRecordImageView == null) {
        break missingId;
      }

      id = R.id.mSendTextView;
      SendTextView mSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (mSendTextView == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.tvActivitName;
      TextView tvActivitName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitName == null) {
        break missingId;
      }

      id = R.id.tvActivitTag;
      TextView tvActivitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitTag == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // The cast sits at the end, so the root type is checked only when all seventeen children
      // exist.
      return new ViewKeyboardXhsBinding((RelativeLayout) rootView, iconCloseQuote, layoutQuote,
          mActivityCardLL, mAddOtherImageView, mChatEditText, mEmojiImageView,
          binding_mFamilyAddLayout, mFunctionLayout, mKeyboardLayout, mLayout, mMuteLayout,
          mRecordImageView, mSendTextView, sendLayout, tvActivitName, tvActivitTag, tvQuote);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry. For example,
    // if the tvQuote lookup failed, the message ends with id/tvQuote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
