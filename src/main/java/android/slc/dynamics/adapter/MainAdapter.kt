/*
 * Renders a feed of Scenario sections, and the item type registered in init picks each section's
 * form: a nested list of dynamics or a banner. A click on a list entry opens DtDetailsActivity for
 * a result, passing the entry id and the stored coordinates, and remembers which nested adapter
 * and row were clicked. setNotifyItemChanged later uses that to update the row's likeStatus. A
 * banner click opens the activity screen class looked up through ExploreUiService.
 */
package android.slc.dynamics.adapter

import android.app.Activity
import android.content.Intent
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.dynamics.entity.Scenario
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.entity.PersonalInfo.ListDTO
import android.slc.dynamics.R
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class MainAdapter constructor(val activity: Activity) :
    BaseMultiItemQuickAdapter<Scenario, BaseViewHolder>(null), OnBannerListener<ListDTO>,
    OnItemClickListener {

    /**
     * Set by onItemClick to the nested adapter last clicked and read by setNotifyItemChanged;
     * main1Position is a row in that nested adapter.
     */
    private lateinit var adapter: MainItem1Adapter
    var main1Position = 0
    val ITEM_TYPE_DONGTAI = 3
    var ITEM_TYPE_QITA0 = 0
        private set
    val ITEM_TYPE_QITA1 = 1
    val ITEM_TYPE_HUODONG = 2
    val ITEM_TYPE_QITA4 = 4
    val ITEM_TYPE_QITA5 = 5
    /**
     * Sent as extras to the details screen; they stay 0.0 until a caller assigns them.
     */
    var latitude = 0.0
    var longitude = 0.0
    override fun convert(helper: BaseViewHolder, item: Scenario) {
        helper.setText(R.id.title, item.title)
        when (helper.itemViewType) {
            ITEM_TYPE_QITA0, ITEM_TYPE_QITA1, ITEM_TYPE_DONGTAI, ITEM_TYPE_QITA4, ITEM_TYPE_QITA5 -> {
                val view = helper.getView<RecyclerView>(R.id.recycler_view)
                // A new nested adapter is built on every bind, so a section's list state does not
                // survive a rebind.
                val itemAdapter = MainItem1Adapter()
                // This adapter is the click listener only of nested MainItem1Adapter instances,
                // which is why onItemClick can cast to that type.
                itemAdapter.setOnItemClickListener(this)
                view.adapter = itemAdapter
                view.itemAnimator = null
                itemAdapter.setList(item.dynamicList)
            }
            ITEM_TYPE_HUODONG -> {
                val banner = helper.getView<Banner<ListDTO, NewMainItem2Adapter>>(R.id.banner)
                val imageAdapter: NewMainItem2Adapter =
                    NewMainItem2Adapter(context, item.dynamicList)
                imageAdapter.setOnBannerListener(this)
                banner.setAdapter(imageAdapter)
                    .setIndicator(CircleIndicator(context), false)
                    .setBannerGalleryEffect(0, 50, 0, 1f)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter = adapter as MainItem1Adapter
        main1Position = position
        val id: Long = this.adapter.data[position].id
        val intent = Intent(context, DtDetailsActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        // Request code 200 marks this launch when the result comes back to the activity.
        activity.startActivityForResult(intent, 200)
    }

    override fun OnBannerClick(dynamics: ListDTO, position: Int) {
        // Banner items without an activityId ignore the click.
        val activityId = dynamics.activityId ?: return
        val intent: Intent = Intent(
            context,
            AutoServiceUtils.load(ExploreUiService::class.java).activityDetail
        )
        intent.putExtra("activityId", activityId)
        context.startActivity(intent)
    }

    fun setNotifyItemChanged(likeStatus: Int?) {
        if (likeStatus != null) {
            // Relies on onItemClick having run first, because adapter is lateinit.
            adapter.getItem(main1Position).likeStatus = likeStatus
            adapter.notifyItemChanged(main1Position)
        }
    }

    /**
     * Kept below the field declarations because Kotlin runs initializers in textual order; placed
     * above them, every ITEM_TYPE value would still read 0 here. Types 0, 1, 3, 4 and 5 share
     * adapter_main1, and type 2 uses the banner layout adapter_main2.
     */
    init {
        addItemType(ITEM_TYPE_DONGTAI, R.layout.adapter_main1)
        addItemType(ITEM_TYPE_QITA0, R.layout.adapter_main1)
        addItemType(ITEM_TYPE_QITA1, R.layout.adapter_main1)
        addItemType(ITEM_TYPE_QITA4, R.layout.adapter_main1)
        addItemType(ITEM_TYPE_QITA5, R.layout.adapter_main1)
        addItemType(ITEM_TYPE_HUODONG, R.layout.adapter_main2)
    }
}
