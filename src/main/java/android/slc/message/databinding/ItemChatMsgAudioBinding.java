/*
 * Binds the nineteen child views of R.layout.item_chat_msg_audio to typed final fields, with a
 * LinearLayout as the root. Sixteen of these fields form eight Left and Right pairs of the same
 * type. msgStatusLayout, tvNameLeft and tvTime have no partner. Both members of every pair are
 * required, so the layout must declare both sides for bind to succeed. The inflate overloads
 * inflate the layout and call bind. bind checks the IDs in field order and throws a
 * NullPointerException naming the first one that is missing.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.AudioPlayWaveView;
import android.slc.message.ui.widget.chat.ChatHeaderLayout;
import android.slc.message.ui.widget.chat.ChatStatusLayout;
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

public final class ItemChatMsgAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioContentLeft;

  @NonNull
  public final LinearLayout audioContentRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final ImageView imgPlayLeft;

  @NonNull
  public final ImageView imgPlayRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Has no Left or Right twin; bind still requires it, and its position in the lookup order is
   * ninth.
   */
  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  /**
   * The only side-specific field without a Right counterpart, so the layout needs R.id.tvNameLeft
   * but no R.id.tvNameRight.
   */
  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimesLeft;

  @NonNull
  public final TextView tvTimesRight;

  /**
   * Typed as plain View, so any view class under R.id.viewLineLeft or R.id.viewLineRight satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * AudioPlayWaveView is the only wave type; both waveLeft and waveRight must resolve to it, or
   * the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final AudioPlayWaveView waveLeft;

  @NonNull
  public final AudioPlayWaveView waveRight;

  /**
   * Private; its nineteen view arguments arrive in the same order as the fields and the lookups in
   * bind.
   */
  private ItemChatMsgAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentLeft, @NonNull LinearLayout audioContentRight,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull ImageView imgPlayLeft, @NonNull ImageView imgPlayRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvNameLeft, @NonNull TextView tvTime,
      @NonNull TextView tvTimesLeft, @NonNull TextView tvTimesRight, @NonNull View viewLineLeft,
      @NonNull View viewLineRight, @NonNull AudioPlayWaveView waveLeft,
      @NonNull AudioPlayWaveView waveRight) {
    this.rootView = rootView;
    this.audioContentLeft = audioContentLeft;
    this.audioContentRight = audioContentRight;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.imgPlayLeft = imgPlayLeft;
    this.imgPlayRight = imgPlayRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.msgStatusLayout = msgStatusLayout;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
    this.tvTimesLeft = tvTimesLeft;
    this.tvTimesRight = tvTimesRight;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.waveLeft = waveLeft;
    this.waveRight = waveRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching is deferred; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    // Nineteen lookups run in field order, and each one can end the block; with the first eight
    // found and R.id.msgStatusLayout absent, id is left at that ID and no later view is looked up.
    missingId: {
      id = R.id.audioContentLeft;
      LinearLayout audioContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLeft == null) {
        break missingId;
      }

      id = R.id.audioContentRight;
      LinearLayout audioContentRight = ViewBindings.findChildViewById(rootView, id);
      if (audioContentRight == null) {
        break missingId;
      }

      id = R.id.imgHeaderLeft;
      ChatHeaderLayout imgHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderLeft == null) {
        break missingId;
      }

      id = R.id.imgHeaderRight;
      ChatHeaderLayout imgHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderRight == null) {
        break missingId;
      }

      id = R.id.imgPlayLeft;
      ImageView imgPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayLeft == null) {
        break missingId;
      }

      id = R.id.imgPlayRight;
      ImageView imgPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayRight == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvContentLeft;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tvContentRight;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tvNameLeft;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      // tvTime sits between the Left-only name and the tvTimes pair in the order, so it is
      // reported before tvTimesLeft when both are missing.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimesLeft;
      TextView tvTimesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesLeft == null) {
        break missingId;
      }

      id = R.id.tvTimesRight;
      TextView tvTimesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesRight == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      id = R.id.waveLeft;
      AudioPlayWaveView waveLeft = ViewBindings.findChildViewById(rootView, id);
      if (waveLeft == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required ID was found.
      id = R.id.waveRight;
      AudioPlayWaveView waveRight = ViewBindings.findChildViewById(rootView, id);
      if (waveRight == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      return new ItemChatMsgAudioBinding((LinearLayout) rootView, audioContentLeft,
          audioContentRight, imgHeaderLeft, imgHeaderRight, imgPlayLeft, imgPlayRight, layoutLeft,
          layoutRight, msgStatusLayout, tvContentLeft, tvContentRight, tvNameLeft, tvTime,
          tvTimesLeft, tvTimesRight, viewLineLeft, viewLineRight, waveLeft, waveRight);
    }
    // Reached only through a break, with id holding the first ID that returned null; the name
    // comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
