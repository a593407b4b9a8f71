/*
 * Shows the navigation trail of a tree as a horizontal list and makes back presses step up that
 * trail. The view model is shared through the activity, and its nav list backs the adapter
 * directly. A property-changed callback on the observable list refreshes the recycler whenever the
 * list changes. Tapping an entry or pressing back pops the view model to an earlier level. Back
 * only leaves the screen once a single entry remains.
 */
package android.slc.user.ui.tree

import android.os.Bundle
import android.slc.adapter.CommonlyRecycler
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.user.R
import android.slc.user.databinding.UserFragmentTreeListNavBinding
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

open class UserTreeListNavFragment : AppMvvmBaseFragment<UserFragmentTreeListNavBinding, TreeNavVm>() {

    private lateinit var swipeRecycler: CommonlyRecycler<SlcTreeNav>

    /**
     * Redraws the whole list on any property change; it reads swipeRecycler, which is only
     * assigned in onBindView.
     */
    private val slcTreeNavListChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            swipeRecycler.refresh()
        }
    }

    protected val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@UserTreeListNavFragment.handleOnBackPressed()
        }
    }

    override fun onInitViewModel() {
        viewModel = getVmByActivityProvider(TreeNavVm::class.java)
    }

    override fun setContentView(): Any {
        return R.layout.user_fragment_tree_list_nav
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        swipeRecycler = CommonlyRecycler.CommonlyRecyclerBuilder<SlcTreeNav>(contentView)
            .setRecyclerViewId(R.id.rv_nav)
            .setLayoutManager(object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Scrolling in either direction also requires the recycler's isAllowTouch flag to
                // be set.
                override fun canScrollVertically() = if (super.canScrollVertically() && swipeRecycler.isAllowTouch) true else false
                override fun canScrollHorizontally() = if (super.canScrollHorizontally() && swipeRecycler.isAllowTouch) true else false
            })
            .build {
                UserTreeNavAdapter(viewModel.slcTreeNavList).apply {
                    setHeaderView(
                        layoutInflater.inflate(R.layout.user_item_tree_nav_head, null),
                        orientation = LinearLayout.HORIZONTAL
                    )
                    // The position passed to pop is the one reported by the adapter's click
                    // listener.
                    setOnItemClickListener { _, _, position ->
                        viewModel.pop(position)
                    }
                }
            }
        swipeRecycler.refresh()
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // Removing before adding keeps the callback from being registered twice if this method
        // runs again.
        viewModel.getSlcTreeNavListOf().removeOnPropertyChangedCallback(slcTreeNavListChangedCallback)
        viewModel.getSlcTreeNavListOf().addOnPropertyChangedCallback(slcTreeNavListChangedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The back callback and the list observer are detached here so that neither keeps working
        // for a destroyed fragment.
        onBackPressedCallback.remove()
        viewModel.getSlcTreeNavListOf().removeOnPropertyChangedCallback(slcTreeNavListChangedCallback)
    }

    /**
     * With the trail [root, A, B], size 3 calls pop(1), the entry before the last. With only
     * [root], the callback disables and removes itself so the dispatcher's next handler takes the
     * press.
     */
    protected fun handleOnBackPressed() {
        if (viewModel.slcTreeNavList.size > 1) {
            viewModel.pop(viewModel.slcTreeNavList.size - 2)
        } else {
            onBackPressedCallback.isEnabled = false
            onBackPressedCallback.remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
