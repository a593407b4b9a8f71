/*
 * Inflates the layout_chat layout, whose root is an XhsEmoticonsKeyBoard, and binds its post
 * layout, a LinearLayout, a text view, a RecyclerView and a SmartRefreshLayout. bind finds five
 * views by ID below the root and takes mKeyBoard from the root itself, so getRoot() and mKeyBoard
 * return the same object. The inflate overloads both end in bind, which throws on the first
 * missing ID, so a returned binding never has a null field.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.ChatPostLayout;
import android.slc.message.ui.widget.keyborad.XhsEmoticonsKeyBoard;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutChatBinding implements ViewBinding {
  /**
   * The same object as mKeyBoard; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final XhsEmoticonsKeyBoard rootView;

  @NonNull
  public final ChatPostLayout layoutPost;

  @NonNull
  public final LinearLayout layoutSafe;

  @NonNull
  public final AppCompatTextView mHasAitMeTextView;

  @NonNull
  public final XhsEmoticonsKeyBoard mKeyBoard;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartChat;

  private LayoutChatBinding(@NonNull XhsEmoticonsKeyBoard rootView,
      @NonNull ChatPostLayout layoutPost, @NonNull LinearLayout layoutSafe,
      @NonNull AppCompatTextView mHasAitMeTextView, @NonNull XhsEmoticonsKeyBoard mKeyBoard,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout smartChat) {
    this.rootView = rootView;
    this.layoutPost = layoutPost;
    this.layoutSafe = layoutSafe;
    this.mHasAitMeTextView = mHasAitMeTextView;
    this.mKeyBoard = mKeyBoard;
    this.mRecyclerView = mRecyclerView;
    this.smartChat = smartChat;
  }

  @Override
  @NonNull
  public XhsEmoticonsKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; pass the real container
    // through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the keyboard root, which the cast
    // in bind needs; the parent would not be of that type.
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order; if layoutSafe and smartChat were both missing, the message
    // would name layoutSafe.
    missingId: {
      id = R.id.layoutPost;
      ChatPostLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layoutSafe;
      LinearLayout layoutSafe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafe == null) {
        break missingId;
      }

      id = R.id.mHasAitMeTextView;
      AppCompatTextView mHasAitMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mHasAitMeTextView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up;
      // a root of another type throws ClassCastException here, after the first three lookups have
      // passed.
      XhsEmoticonsKeyBoard mKeyBoard = (XhsEmoticonsKeyBoard) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartChat;
      // Found like any other child, since the lookup searches all descendants below the root and
      // not only its direct children.
      SmartRefreshLayout smartChat = ViewBindings.findChildViewById(rootView, id);
      if (smartChat == null) {
        break missingId;
      }

      return new LayoutChatBinding((XhsEmoticonsKeyBoard) rootView, layoutPost, layoutSafe,
          mHasAitMeTextView, mKeyBoard, mRecyclerView, smartChat);
    }
    // id still holds the ID that failed, and getResourceName turns it into a package:id/entry name
    // such as one ending in id/smartChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
