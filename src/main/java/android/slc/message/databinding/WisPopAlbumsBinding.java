/*
 * View binding for the album pop-up layout, which holds a RecyclerView list and an outside-area
 * view. The layout is inflated straight into a given parent, so the parent becomes the binding's
 * root and both children are looked up under it.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisPopAlbumsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView popList;

  @NonNull
  public final View viewOutSide;

  private WisPopAlbumsBinding(@NonNull View rootView, @NonNull RecyclerView popList,
      @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.popList = popList;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisPopAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the layout is inflated into it and it then serves
    // as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wis_pop_albums, parent);
    // Binding against the parent works because inflating with a root attaches the layout's views
    // to that root. bind then searches the parent for popList and viewOutSide.
    return WisPopAlbumsBinding.bind(parent);
  }

  @NonNull
  public static WisPopAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.popList;
      RecyclerView popList = ViewBindings.findChildViewById(rootView, id);
      if (popList == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOutSide == null) {
        break missingId;
      }

      return new WisPopAlbumsBinding(rootView, popList, viewOutSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
