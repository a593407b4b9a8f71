/*
 * Declares the data binding type for the main message fragment layout. The layout has a header row
 * with a shaped image and search and add icons, four tab containers each with an indicator image
 * and a label, and a ViewPager2 for the pages. Every view is a public final field set once in the
 * constructor, so a binding never switches to another view tree. Static factories resolve a
 * binding component, defaulting to DataBindingUtil's, and delegate inflation or binding to
 * ViewDataBinding with this layout's id. A concrete subclass supplies the views and the binding
 * logic.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the {@code msg_fragment_main_message.xml} layout file.
 *
 * @see MsgFragmentMainMessageBindingImpl
 */
@SuppressWarnings("unused")
public abstract class MsgFragmentMainMessageBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout er;

	@NonNull
	public final ImageView iconAdd;

	@NonNull
	public final ImageView iconSearch;

	@NonNull
	public final ImageView lineTab1;

	@NonNull
	public final ImageView lineTab2;

	@NonNull
	public final ImageView lineTab3;

	@NonNull
	public final ImageView lineTab4;

	@NonNull
	public final ShapeableImageView svMessage;

	@NonNull
	public final RelativeLayout tab1;

	@NonNull
	public final RelativeLayout tab2;

	@NonNull
	public final RelativeLayout tab3;

	@NonNull
	public final RelativeLayout tab4;

	@NonNull
	public final TextView tvTab1;

	@NonNull
	public final TextView tvTab2;

	@NonNull
	public final TextView tvTab3;

	@NonNull
	public final TextView tvTab4;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Parameters are positional and the subclass fills them from its mapped array by index, so
	 * reordering them would silently swap views of the same type, such as the four tab labels or
	 * the four indicator lines.
	 */
	protected MsgFragmentMainMessageBinding(@Nullable Object bindingComponent,
			@NonNull View root, int localFieldCount, @NonNull RelativeLayout er,
			@NonNull ImageView iconAdd, @NonNull ImageView iconSearch,
			@NonNull ImageView lineTab1, @NonNull ImageView lineTab2,
			@NonNull ImageView lineTab3, @NonNull ImageView lineTab4,
			@NonNull ShapeableImageView svMessage, @NonNull RelativeLayout tab1,
			@NonNull RelativeLayout tab2, @NonNull RelativeLayout tab3, @NonNull RelativeLayout tab4,
			@NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
			@NonNull TextView tvTab4, @NonNull ViewPager2 viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.er = er;
		this.iconAdd = iconAdd;
		this.iconSearch = iconSearch;
		this.lineTab1 = lineTab1;
		this.lineTab2 = lineTab2;
		this.lineTab3 = lineTab3;
		this.lineTab4 = lineTab4;
		this.svMessage = svMessage;
		this.tab1 = tab1;
		this.tab2 = tab2;
		this.tab3 = tab3;
		this.tab4 = tab4;
		this.tvTab1 = tvTab1;
		this.tvTab2 = tvTab2;
		this.tvTab3 = tvTab3;
		this.tvTab4 = tvTab4;
		this.viewPager = viewPager;
	}

	/**
	 * Uses the default component; when attachToRoot is true the inflated view is added to root.
	 */
	@NonNull
	public static MsgFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Inflation and binding happen together, returning the binding for
		// msg_fragment_main_message as this type.
		return ViewDataBinding.
				<MsgFragmentMainMessageBinding>inflateInternal(inflater, R.layout.msg_fragment_main_message,
						root, attachToRoot, component);
	}

	@NonNull
	public static MsgFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgFragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false, so the layout is created detached and its root gets no
		// parent layout params.
		return ViewDataBinding.<MsgFragmentMainMessageBinding>inflateInternal(inflater, R.layout.msg_fragment_main_message, null, false, component);
	}

	@NonNull
	public static MsgFragmentMainMessageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgFragmentMainMessageBinding bind(@NonNull View view,
			@Nullable Object component) {
		// For a view already inflated from this layout; the layout id selects the binding that is
		// created, and the result is cast to this type.
		return (MsgFragmentMainMessageBinding)bind(component, view, R.layout.msg_fragment_main_message);
	}
}
