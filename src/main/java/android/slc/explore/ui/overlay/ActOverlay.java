/*
 * Turns a list of activity entries into map cluster items. Each entry gets a full marker, drawn
 * from an inflated layout with title, date and place counts, and a small marker with a fixed icon,
 * and is collected for a cluster layer to read through getClusterOver. Loading runs synchronously
 * on the calling thread. The isComplete flag and an OverCompleteEvent posted on the EventBus tell
 * listeners the list is ready, also when the input is empty. A separate detail path adds one
 * marker straight to the AMap, and zoomToSpan frames the camera on the last list loaded.
 */
package android.slc.explore.ui.overlay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.slc.base.utils.Spanny;
import android.slc.base.utils.TimeUtils;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.explore.R;
import android.slc.explore.databinding.ExpMapActViewBinding;
import android.slc.explore.databinding.ExpMapSamllViewBinding;
import android.slc.explore.entity.MapInfoBean.ActivityListDTO;
import android.slc.explore.ui.event.OverCompleteEvent;
import android.slc.explore.ui.overlay.cluster.ClusterItem;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActOverlay  {
    private final AMap mAMap;

    private final List<Marker> mPoiMarks = new ArrayList<>();

    /**
     * Holds the last non-empty list passed to addToMaps. It is read by zoomToSpan,
     * getLatLngBounds, getTitle and getActItem, and it keeps its old value when a null or empty
     * list arrives.
     */
    private List<ActivityListDTO> mActs;
    /**
     * Callers get this list by reference through getClusterOver. It is cleared in place at the
     * start of each addToMaps, so a reference a caller already holds sees the new contents.
     */
    private List<ClusterItem> clusterItems = new ArrayList<>();

    /**
     * False while addToMaps is building items. It becomes true after the last item is added or
     * when the input is empty, and callers can override it through setComplete.
     */
    private boolean isComplete = false;
    public ActOverlay( AMap amap) {
        this.mAMap = amap;
    }

    /**
     * 添加  活动坐标
     * @param act
     */
    public void addToMaps( List<ActivityListDTO> act){
        // The flag is reset before the list is cleared, so a caller polling isLoadComplete during
        // the rebuild sees false.
        isComplete = false;
        try {
            if(!clusterItems.isEmpty()){
                clusterItems.clear();
            }
            //如果此时没有返回，就为 ture
            if(act == null || act.isEmpty()){
                // Null or empty input still counts as a finished load, so listeners waiting on
                // OverCompleteEvent refresh with an empty cluster list. mActs is left as it was.
                isComplete = true;
                EventBus.getDefault().post(new OverCompleteEvent());
                return;
            }
            this.mActs = act;
           for(int i = 0; i < mActs.size();i++){
               ActivityListDTO activityListDTO = mActs.get(i);
               // The entry is itself the ClusterItem, so both MarkerOptions set here travel with
               // it into clusterItems.
               activityListDTO.setMarkerOptions(getMarkerOptions(mActs.get(i)));
               activityListDTO.setSmallOptions(getSmallMarkerOptions(mActs.get(i).getLatitude(),mActs.get(i).getLongitude()));
               clusterItems.add(activityListDTO);
               if(i == mActs.size() -1){   //遍历完最后一个
                   // The flag and event are set on the loop's final pass. If an earlier render
                   // step throws, the catch below ends the loop and isComplete stays false.
                   isComplete = true;
                   //添加完成后会通知更新聚合点 发送完成状态  该状态表示已经获取了最新的数据并且完成遍历
                   EventBus.getDefault().post(new OverCompleteEvent());
               }
           }
        }catch (Throwable e){
            e.printStackTrace();
        }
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
     * 添加单个活动标记，直接使用
     * @param actDetail
     */
    public void addToMap(ActiveDetailInfo actDetail,double latitude,double longitude){
        // Renders one ActiveDetailInfo with the detail layout and adds it straight to the map,
        // outside clusterItems and the completion flag. The position comes from the arguments, not
        // from the entity, and the detail is attached as the marker's object.
        try {
            MarkerOptions options = getMarkerOptionsSign(latitude, longitude,actDetail);
            final Marker marker = mAMap.addMarker(options);
            marker.setObject(actDetail);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void zoomToSpan() {
        try {
            // Works on mActs from the most recent non-empty load. A single entry is centred at
            // zoom 19, and several are fitted into their bounding box with 15 px of padding.
            if(mActs  == null || mActs.isEmpty() || mAMap == null) return;
            if (mActs.size() == 1) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mActs.get(0).getLatitude(), mActs.get(0).getLongitude()), 19f));
            }else {
                final LatLngBounds latLngBounds = getLatLngBounds();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 15));
            }

        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private LatLngBounds getLatLngBounds() {
        // Includes every loaded coordinate. It is called only when mActs has two or more entries,
        // so the bounds cover at least two points.
        final LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mActs.size(); i++) {
            b.include(new LatLng(mActs.get(i).getLatitude(), mActs.get(i).getLongitude()));
        }
        return b.build();
    }

    private MarkerOptions getMarkerOptions(ActivityListDTO activity) {
        return new MarkerOptions()
                .position(new LatLng(activity.getLatitude(), activity.getLongitude()))
                .icon(getBitmapDescriptor(activity))
                .anchor(0.3f, 0.72f);
    }
    private MarkerOptions getMarkerOptionsSign(double latitude,double longitude, ActiveDetailInfo activity){
        return new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(getBitmapDescriptor(activity))
                .anchor(0.3f, 0.72f);
    }





    private MarkerOptions getSmallMarkerOptions(double latitude,double longitude){
        // The layout is inflated with the top activity as context. The icon is sized from the
        // dp_47 by dp_33 dimension resources, its background is removed, and the marker is centred
        // on the coordinate.
        ExpMapSamllViewBinding binding = ExpMapSamllViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        binding.point.setImageResource(R.mipmap.icon_fly);
        int width = binding.point.getResources().getDimensionPixelSize(R.dimen.dp_47);
        int height = binding.point.getResources().getDimensionPixelSize(R.dimen.dp_33);
        ViewGroup.LayoutParams layoutParams = binding.point.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.point.setBackground(null);
        binding.point.setLayoutParams(layoutParams);
        return new MarkerOptions().position(new LatLng(latitude,longitude)).icon(BitmapDescriptorFactory.fromView(binding.getRoot())).anchor(0.5f, 0.5f);
    }


    protected BitmapDescriptor getBitmapDescriptor(ActivityListDTO activity) {
        //多个活动点聚合和单个活动布局大小会不一致
        ExpMapActViewBinding binding = ExpMapActViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        // When the start date is empty, both branches are skipped and the layout keeps its
        // defaults. A start date that does not match this pattern throws in parse, and the catch
        // returns the layout as filled so far.
        SimpleDateFormat simpleDateFormaTwo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if(!TextUtils.isEmpty(activity.getStartDate())){
                if(!TextUtils.isEmpty(activity.getMainDynamicDesc())){
                    // With a main text, the title is that text, the second line shows the date via
                    // TimeUtils in MM-dd form, and the remainder line is always shown because
                    // isfrin is false.
                    String timeDayWeek = TimeUtils.INSTANCE.getTimeDayWeekByFormat(activity.getStartDate(),"MM-dd",true);
                    TextViewBindAdApter.setContent(binding.tvActTitle,activity.getMainDynamicDesc(),"",false);
                    binding.tvRegisteredNum.setText(timeDayWeek+", ");
                    setMeDynamicsCountText(binding.tvRemainderPlaces, activity.getSignUpNum(), activity.getRemainingNum(),false);
                }else {
                    Date getSimpleTwo = simpleDateFormaTwo.parse(activity.getStartDate());
                    SimpleDateFormat simpleDateFormatString = new SimpleDateFormat("MM-dd");
                    String getSimpleStr = simpleDateFormatString.format(getSimpleTwo);
                    // Without a main text, the title reads "MM-dd <poi> 的活动". For example,
                    // signUpNum 3 and remainingNum 2 give sethomeActivityEx(3, 5), which shows
                    // "已报名3人,还剩2个名额". setMeDynamicsCountText with last 2 then shows " 还剩2个名额".
                    StringBuilder stringBuilder = new StringBuilder(getSimpleStr).append(" ").append(activity.getPoiName()).append(" 的活动");
                    binding.tvActTitle.setText(stringBuilder);
                    // Null counts become 0 here, before the sum is passed on.
                    int signUpNum = activity.getSignUpNum() == null ? 0 : activity.getSignUpNum();
                    sethomeActivityEx(binding.tvRegisteredNum,signUpNum,signUpNum + (activity.getRemainingNum() == null ? 0 : activity.getRemainingNum()));
                    setMeDynamicsCountText(binding.tvRemainderPlaces, activity.getSignUpNum(), activity.getRemainingNum(),true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return BitmapDescriptorFactory.fromView(binding.getRoot());
    }
    // 这个是单个活动布局  不同与 上面的 聚合活动布局ActivityListDTO  需要使用新的实体Poi补充
    protected BitmapDescriptor getBitmapDescriptor(ActiveDetailInfo activity) {
        //多个活动点聚合和单个活动布局大小会不一致
        ExpMapActViewBinding binding = ExpMapActViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        // Follows the same two layouts as the list variant. Date, counts and POI name come from
        // getActivityInfo(), and the main text comes from getMainDynamicInfo(), which is checked
        // for null.
        SimpleDateFormat simpleDateFormaTwo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if(!TextUtils.isEmpty(activity.getActivityInfo().getStartDate())){
                if(activity.getMainDynamicInfo() != null  && !TextUtils.isEmpty(activity.getMainDynamicInfo().getContent())){
                    String timeDayWeek = TimeUtils.INSTANCE.getTimeDayWeekByFormat(activity.getActivityInfo().getStartDate(),"MM-dd",true);
                    TextViewBindAdApter.setContent(binding.tvActTitle,activity.getMainDynamicInfo().getContent(),"",false);
                    binding.tvRegisteredNum.setText(timeDayWeek+", ");
                    setMeDynamicsCountText(binding.tvRemainderPlaces, activity.getActivityInfo().getSignUpNum(), activity.getActivityInfo().getRemainingNum(),false);
                }else {
                    Date getSimpleTwo = simpleDateFormaTwo.parse(activity.getActivityInfo().getStartDate());
                    SimpleDateFormat simpleDateFormatString = new SimpleDateFormat("MM-dd");
                    String getSimpleStr = simpleDateFormatString.format(getSimpleTwo);
                    StringBuilder stringBuilder = new StringBuilder(getSimpleStr).append(" ").append(activity.getActivityInfo().getPoi().getName()).append(" 的活动");
                    binding.tvActTitle.setText(stringBuilder);
                    // Both variants pass the total places as the remainingNum argument: here
                    // getPeopleMaxNum(), in the list variant signed-up plus remaining.
                    sethomeActivityEx(binding.tvRegisteredNum,activity.getActivityInfo().getSignUpNum(),activity.getActivityInfo().getPeopleMaxNum());
                    setMeDynamicsCountText(binding.tvRemainderPlaces, activity.getActivityInfo().getSignUpNum(), activity.getActivityInfo().getRemainingNum(),true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return BitmapDescriptorFactory.fromView(binding.getRoot());
    }




    /**
     * Null counts are treated as 0, and every number is drawn green and bold. For example, signUp
     * 0 and remaining 10 show "10个名额". signUp 3 and remaining 7 give differ 4, which shows
     * "已报名3人,还剩4个名额". signUp 2 and remaining 20 give differ 18, which shows "20个名额,已报名2人 ".
     */
    public void sethomeActivityEx(TextView textView,Integer signUpNum, Integer remainingNum) {
        if(signUpNum == null){
            signUpNum = 0;
        }
        if(remainingNum == null){
            remainingNum = 0;
        }
        int color = textView.getContext().getColor(android.slc.bizapi.R.color.c60A86F);
        if (signUpNum == 0) {
            textView.setText(new Spanny()
                    .append(remainingNum.toString(),
                            new ForegroundColorSpan(color),
                            new StyleSpan(Typeface.BOLD))
                    .append("个名额"));
            return;
        }
        // differ is the number of places left. Only 0 to 5 picks the "还剩" wording. A negative
        // differ, with more sign-ups than places, falls to the else branch.
        int differ = remainingNum - signUpNum;
        if (differ >= 0 && differ <= 5) {
            textView.setText(new Spanny("已报名")
                    .append(signUpNum.toString(),
                            new ForegroundColorSpan(textView.getContext().getColor(android.slc.bizapi.R.color.c60A86F)),
                            new StyleSpan(Typeface.BOLD))
                    .append("人,还剩")
                    .append(differ + "",
                            new ForegroundColorSpan(textView.getContext().getColor(android.slc.bizapi.R.color.c60A86F)),
                            new StyleSpan(Typeface.BOLD))
                    .append("个名额"));
        } else {
            textView.setText(new Spanny(remainingNum.toString(),
                    new ForegroundColorSpan(textView.getContext().getColor(android.slc.bizapi.R.color.c60A86F)),
                    new StyleSpan(Typeface.BOLD))
                    .append("个名额,已报名")
                    .append(signUpNum.toString(),
                            new ForegroundColorSpan(textView.getContext().getColor(android.slc.bizapi.R.color.c60A86F)),
                            new StyleSpan(Typeface.BOLD))
                    .append("人 "));
        }
    }

    /**
     * @param view    目标view
     * @param joinNum 已经参与人数
     * @param last    剩余多少个名额
     */
    public void setMeDynamicsCountText(TextView view, int joinNum, int last, boolean isfrin) {
        // Only the isfrin path changes visibility. With isfrin false, the view keeps whatever
        // visibility it already has and always gets the text. For example, with joinNum 4 and last
        // 3 the view is made visible and shows " 还剩3个名额".
        if(isfrin){   //没有动态时按条件决定是否显示
            if (joinNum == 0) {//如果没有人参加，什么都不显示
                view.setVisibility(View.GONE);
                return;
            }
            if (last > 5 || last <= 0) {//如果剩余名额大于5或没有剩余，什么都不显示
                view.setVisibility(View.GONE);
                return;
            }else {
                view.setVisibility(View.VISIBLE);
            }
        }

        String msgText = " 还剩" + last + "个名额";
        SpannableString msp = new SpannableString(msgText);
        // The prefix " 还剩" holds no digits, so the first match of the number is the number itself,
        // and the span covers exactly its digits. For last 12 that is start 3 and end 5.
        int start = msgText.indexOf(String.valueOf(last));
        int end = msgText.indexOf(String.valueOf(last)) + String.valueOf(last).length();
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(msp);
    }
    /**
     * Returns the start date of the entry at index, so mActs must be loaded and the index in
     * range.
     */
    protected String getTitle(int index) {
        return mActs.get(index).getStartDate();
    }


    /**
     * 对marker标注点点击响应事件
     */
    public int getActIndex(Marker marker) {
        // A linear search by equals over mPoiMarks. It returns -1 when the marker is not in the
        // list.
        for (int i = 0; i < mPoiMarks.size(); i++) {
            if (mPoiMarks.get(i).equals(marker)) {
                return i;
            }
        }
        return -1;
    }

    public ActivityListDTO getActItem(int index) {
        // Returns null for an out-of-range index. It needs mActs to be set by a non-empty
        // addToMaps.
        if (index >= 0 && index < mActs.size()) {
            return mActs.get(index);
        }
        return null;
    }

}
