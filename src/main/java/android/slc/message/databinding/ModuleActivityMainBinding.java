/*
 * Declares the data binding type for the main activity layout, exposing its single fragment
 * container. The static factories pick a binding component: the overloads without one pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand this layout's id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies the located views and
 * the binding logic.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * A view binding class for the {@code module_activity_main.xml} layout file.
 *
 * @see ModuleActivityMainBindingImpl
 */
@SuppressWarnings("unused")
public abstract class ModuleActivityMainBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView fragmentContainerView;

	/**
	 * Subclasses pass in the container they located, so the public field is fixed for the life of
	 * the binding; localFieldCount goes straight to the base class.
	 */
	protected ModuleActivityMainBinding(@Nullable Object bindingComponent,
			@NonNull View root, int localFieldCount, @NonNull FragmentContainerView fragmentContainerView) {
		super(bindingComponent, root, localFieldCount);
		this.fragmentContainerView = fragmentContainerView;
	}

	@NonNull
	public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflates this layout and builds its binding in one step, adding the view to root only
		// when attachToRoot is true; the type argument fixes the returned type.
		return ViewDataBinding.
				<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main,
						root, attachToRoot, component);
	}

	@NonNull
	public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes no parent and false, so the layout is created detached and its root gets no
		// parent layout params.
		return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, null, false, component);
	}

	@NonNull
	public static ModuleActivityMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleActivityMainBinding bind(@NonNull View view,
			@Nullable Object component) {
		// For a view already inflated from this layout; the layout id selects which binding is
		// created, and the result is cast to this type.
		return (ModuleActivityMainBinding)bind(component, view, R.layout.module_activity_main);
	}
}
