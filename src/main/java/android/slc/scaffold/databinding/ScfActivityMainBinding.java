/*
 * Declares the typed view fields and the two bindable variables for the scf_activity_main layout,
 * plus inflate and bind factories that return an instance for it. A subclass supplies setOwnerView
 * and setVm, while the getters here just return whatever was last stored. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() on to its deprecated overload, which takes
 * an explicit binding component.
 */
package android.slc.scaffold.databinding;

import android.slc.message.ui.widget.dot.DotLayout;
import android.slc.scaffold.R;
import android.slc.scaffold.ui.main.MainActivity;
import android.slc.scaffold.ui.main.MainVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScfActivityMainBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout developersContentView;
	@NonNull
	public final ConstraintLayout flBottomNvaBar;
	@NonNull
	public final FrameLayout flContent;
	@NonNull
	public final LinearLayout layoutTabChat;
	@NonNull
	public final LinearLayout layoutTabDynamic;
	@NonNull
	public final LottieAnimationView mianTabHomeSvg;
	@NonNull
	public final LinearLayoutCompat scfActvityMianLinear;
	@NonNull
	public final DotLayout tvUnRead;

	@NonNull
	public final View viewLine;

	/**
	 * Written by the subclass setters. Both getters return null until the matching setter has run.
	 */
	@Bindable
	protected MainActivity mOwnerView;
	@Bindable
	protected MainVm mVm;
  /**
   * _localFieldCount is how many observable slots the subclass will register. The views arrive
   * already located in the inflated tree, in the order of these parameters.
   */
  protected ScfActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout developersContentView
		, ConstraintLayout flBottomNvaBar
		, FrameLayout flContent
		, LinearLayout layoutTabChat
		, LinearLayout layoutTabDynamic
		, LottieAnimationView mianTabHomeSvg
		, LinearLayoutCompat scfActvityMianLinear
		, DotLayout tvUnRead, View viewLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.developersContentView = developersContentView;
		this.flBottomNvaBar = flBottomNvaBar;
		this.flContent = flContent;
		this.layoutTabChat = layoutTabChat;
		this.layoutTabDynamic = layoutTabDynamic;
		this.mianTabHomeSvg = mianTabHomeSvg;
		this.scfActvityMianLinear = scfActvityMianLinear;
		this.tvUnRead = tvUnRead;
		this.viewLine = viewLine;
	}
	public abstract void setOwnerView(@Nullable MainActivity OwnerView);
	public abstract void setVm(@Nullable MainVm Vm);

	@Nullable
	public MainVm getVm() {
		return mVm;
	}
	@Nullable
	public MainActivity getOwnerView() {
		return mOwnerView;
	}

	@NonNull
	public static ScfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated tree is added to root; the layout id is fixed
		// to scf_activity_main in the overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ScfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ScfActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scf_activity_main, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ScfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ScfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the tree is returned detached and
		// gets no layout parameters from a parent.
		return (ScfActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scf_activity_main, null, false, bindingComponent);
	}
	@NonNull
	public static ScfActivityMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ScfActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an already inflated view of scf_activity_main instead of inflating a new one.
		return (ScfActivityMainBinding)bind(bindingComponent, view, R.layout.scf_activity_main);
	}
}
