/*
 * Gives typed access to the views of the club_fragment_main_club layout. Callers either inflate
 * that layout or bind a root that is already inflated, and both paths end in ViewDataBinding,
 * which returns the concrete subclass holding the two views. The view fields are final and set
 * once in the constructor, so they stay fixed for the life of the binding.
 */
package android.slc.club.databinding;

import android.slc.club.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClubFragmentMainClubBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout developersContentView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found, so no lookup by id happens here.
   */
  protected ClubFragmentMainClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ConstraintLayout developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
  }

  @NonNull
  public static ClubFragmentMainClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubFragmentMainClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubFragmentMainClubBinding>inflateInternal(inflater, R.layout.club_fragment_main_club, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ClubFragmentMainClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubFragmentMainClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubFragmentMainClubBinding>inflateInternal(inflater, R.layout.club_fragment_main_club, null, false, component);
  }

  /**
   * The view must be the root of club_fragment_main_club, because the result is cast to this type.
   */
  public static ClubFragmentMainClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubFragmentMainClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClubFragmentMainClubBinding)bind(component, view, R.layout.club_fragment_main_club);
  }
}
