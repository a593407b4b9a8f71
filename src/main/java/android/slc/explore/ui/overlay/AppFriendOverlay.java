/*
 * Builds cluster items for friends on the map. For each friend an avatar layout is inflated and
 * Glide loads and circle-crops the avatar asynchronously. When the image arrives or fails, the
 * friend gets a full avatar marker and a small marker and joins clusterItems. A shared counter
 * sets isComplete and posts an OverCompleteEvent once each avatar has loaded or failed, in any
 * order. A generation number makes callbacks from an earlier addToMap call do nothing once a newer
 * call has begun.
 */
package android.slc.explore.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.slc.explore.R;
import android.slc.explore.databinding.ExpMapAppFriendViewBinding;
import android.slc.explore.databinding.ExpMapFriendSamllViewBinding;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.ui.event.OverCompleteEvent;
import android.slc.explore.ui.overlay.cluster.ClusterItem;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppFriendOverlay {

    private final AMap mAMap;

    private final List<Marker> mPoiMarks = new ArrayList<>();

    private List<MapInfoBean.FriendListDTO> mAppFriends;
    private List<ClusterItem> clusterItems = new ArrayList<>();
    /**
     * Incremented by each addToMap call. Every callback captures the value at its call and drops
     * its result if the two no longer match.
     */
    private int loadGeneration;

    private boolean isComplete = false;
    public AppFriendOverlay(AMap amap) {
        mAMap = amap;


    }

    /**
     * 添加好友头像标记
     * @param context
     * @param appFriends
     */
    public void addToMap(Context context, List<MapInfoBean.FriendListDTO> appFriends) {
        // The increment happens before the empty-input check, so pending callbacks from a previous
        // load are ignored even when the new list is empty.
        final int generation = ++loadGeneration;
        isComplete = false;
        try {
            if(!clusterItems.isEmpty()){
                clusterItems.clear();
            }
            if(appFriends == null || appFriends.isEmpty()){
                //没有获取到空值
                isComplete = true;
                EventBus.getDefault().post(new OverCompleteEvent());
                return;
            }
            this.mAppFriends = appFriends;
            final int totalLoads = appFriends.size();
            // The one-element array lets the anonymous target change a counter that is local to
            // this call, so different generations never share it.
            final int[] finishedLoads = {0};
            //加载头像是异步，此时考虑一个问题如果联网数据太少而图片量过多将会存在图片丢失，此时需要最后一个图片才能通知刷新
            for (int i = 0; i < mAppFriends.size(); i++) {
                // fe 是MapInfoBean.FriendListDTO，也是聚合类ClusterItem的子类
                final MapInfoBean.FriendListDTO fe = appFriends.get(i);
                // Each friend gets its own inflated view, which its Glide target fills before
                // addFriend snapshots it with fromView.
                View fview = LayoutInflater.from(context).inflate(R.layout.exp_activity_tansuo_onther_avater, null);
                ImageView imageView=fview.findViewById(R.id.sv_heard);
                Glide.with(context).asBitmap().circleCrop().load(fe.getAvatar()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (generation != loadGeneration) return;
                        // The bitmap must be set before addFriend, because fromView captures the
                        // view as it is at that moment.
                        imageView.setImageBitmap(resource);
                        addFriend(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (generation != loadGeneration) return;
                        // On failure the marker keeps the layout's default head and the small
                        // options hide the image; the item is still added and counted.
                        addFriend(null);
                    }

                    private void addFriend(Bitmap resource) {
                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(fe.getLatitude(), fe.getLongitude())).icon(BitmapDescriptorFactory.fromView(fview)).anchor(0.5f,0.72f);
                        fe.setMarkerOptions(markerOptions);
                        fe.setSmallOptions(getSmallMarkerOptions(fe.getLatitude(),fe.getLongitude(),resource));
                        // Items are appended in callback order, not list order. For three friends
                        // finishing in the order 2, 0, 1, the count reaches 3 on friend 1's
                        // callback, which posts the event.
                        clusterItems.add(fe);
                        // Completion is tied to a count of finished loads, not to the callback for
                        // the last index.
                        if(++finishedLoads[0] == totalLoads){
                            isComplete = true;
                            //添加完成后会通知更新聚合点 发送完成状态  该状态表示已经获取了最新的数据并且完成遍历
                            EventBus.getDefault().post(new OverCompleteEvent());
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

    }


    // 聚合时使用的小头像标记，没有头像时隐藏图片
    private MarkerOptions getSmallMarkerOptions( double latitude,double longitude, Bitmap resource){
        ExpMapFriendSamllViewBinding  binding = ExpMapFriendSamllViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        if(resource != null){
            binding.point.setImageBitmap(resource);
        }else {
            binding.point.setVisibility(View.GONE);
        }
        // The small marker is centred on the coordinate, while the full marker above is anchored
        // at 0.5 by 0.72.
        return new MarkerOptions().position(new LatLng(latitude,longitude)).icon(BitmapDescriptorFactory.fromView(binding.getRoot())).anchor(0.5f, 0.5f);
    }
    public boolean isLoadComplete(){
        return  isComplete;
    }

    public void setComplete(boolean complete){
        isComplete = complete;
    }
    public List<ClusterItem> getClusterOver(){
        return clusterItems;
    }

    /**
     * Inflates the avatar layout, starts a Glide load of the friend's avatar at index into its
     * image view, then snapshots the root into a descriptor.
     */
    protected BitmapDescriptor getBitmapDescriptor(int index) {
        //好友的头像
        ExpMapAppFriendViewBinding mBinding = ExpMapAppFriendViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        Glide.with(ActivityUtils.getTopActivity()).asBitmap().load(getAppFriendItem(index).getAvatar()).circleCrop().into(mBinding.ivUserAvatar);
        return BitmapDescriptorFactory.fromView(mBinding.getRoot());
    }

    public MapInfoBean.FriendListDTO getAppFriendItem(int index) {
        // Returns null for an out-of-range index. It needs mAppFriends to be set by a non-empty
        // addToMap.
        if (index >= 0 && index < mAppFriends.size()) {
            return mAppFriends.get(index);
        }
        return null;
    }

}
