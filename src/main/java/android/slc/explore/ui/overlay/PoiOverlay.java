/*
 * Builds AMap marker options for a list of POIs, and can also place single POI markers straight
 * onto the map. addToMaps loads each POI's icon with Glide and renders a view-based icon showing
 * the name and counts. It stores a full and a small MarkerOptions on each DTO and collects the
 * DTOs as cluster items. Once every POI has been handled it posts OverCompleteEvent, and a
 * generation number drops callbacks from superseded loads. addToMap instead adds one marker
 * directly and records it for removeFromMap and getPoiIndex. zoomToSpan and the index getters read
 * the list from the last non-empty addToMaps call.
 */
package android.slc.explore.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.slc.explore.R;
import android.slc.explore.databinding.ExpMapLocationSamllViewBinding;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.ui.event.OverCompleteEvent;
import android.slc.explore.ui.overlay.cluster.ClusterItem;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PoiOverlay {
    /**
     * Map that receives markers in addToMap and camera moves in zoomToSpan; only zoomToSpan checks
     * it for null.
     */
    private AMap mAMap;
    /**
     * Assigned only when addToMaps gets a non-empty list, so a null or empty call keeps the
     * previous list; null before the first such call.
     */
    private List<MapInfoBean.PoiListDTO> mPois;
    /**
     * Filled only by addToMap; a marker's position in this list is what getPoiIndex returns.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<>();
    /**
     * Cleared at the start of each addToMaps call and filled as POIs finish, so order follows
     * icon-load completion rather than input order.
     */
    private List<ClusterItem> clusterItems = new ArrayList<>();
    /**
     * Number of POIs handled in the current load; completion is declared when it equals
     * mPois.size().
     */
    int counter;
    /**
     * Bumped by each addToMaps call; callbacks compare their captured value with it. If call A
     * gets 1 and call B gets 2, A's late Glide callback sees 1 != 2 and returns without touching
     * counter or clusterItems.
     */
    private int loadGeneration;
    private boolean isComplete=false;

    public PoiOverlay(AMap amap) {
        mAMap = amap;
    }

    public void addToMaps(Context context, List<MapInfoBean.PoiListDTO> pois) {
        try {
        // Captured per call so the anonymous targets below can tell whether a newer load has
        // started.
        final int generation = ++loadGeneration;
        isComplete=false;
        if (!clusterItems.isEmpty()){
            clusterItems.clear();
        }
        // A null or empty list completes immediately and still posts the event, so listeners are
        // not left waiting.
        if (pois == null||pois.isEmpty()) {
            isComplete=true;
            EventBus.getDefault().post(new OverCompleteEvent());
            return;
        }
        mPois = pois;
        // Reset before the loop, because POIs without an icon increment it synchronously inside
        // this same loop.
        counter = 0;
        for (int i = 0; i < mPois.size(); i++) {
            MapInfoBean.PoiListDTO poiListDTO = mPois.get(i);
            // A POI with an icon finishes asynchronously in a Glide callback; one without finishes
            // right here. If no POI has an icon, the event is posted before this method returns.
            if (!TextUtils.isEmpty(poiListDTO.getIcon())) {
                Glide.with(context).asBitmap().load(poiListDTO.getIcon()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Drops results belonging to an older addToMaps call.
                        if (generation != loadGeneration) return;
                        synchronized (this) {
                            counter++;
                            poiListDTO.setMarkerOptions(getMarkerOptions(context, poiListDTO.getLatitude(), poiListDTO.getLongitude(), poiListDTO, resource));
                            poiListDTO.setSmallOptions(getSmallMarkerOptions(poiListDTO.getLatitude(), poiListDTO.getLongitude()));
                            clusterItems.add(poiListDTO);
                            // With three POIs, the third handled POI (from any branch) brings
                            // counter to 3 and triggers the event.
                            if (counter == mPois.size()) {
                                isComplete=true;
                                EventBus.getDefault().post(new OverCompleteEvent());
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed icon still counts toward completion, so one bad URL cannot stop
                        // OverCompleteEvent; its marker is built without an image.
                        super.onLoadFailed(errorDrawable);
                        if (generation != loadGeneration) return;
                        synchronized (this) {
                            counter++;
                            poiListDTO.setMarkerOptions(getMarkerOptions(context, poiListDTO.getLatitude(), poiListDTO.getLongitude(), poiListDTO, null));
                            poiListDTO.setSmallOptions(getSmallMarkerOptions(poiListDTO.getLatitude(), poiListDTO.getLongitude()));
                            clusterItems.add(poiListDTO);
                            if (counter == mPois.size()) {
                                isComplete=true;
                                EventBus.getDefault().post(new OverCompleteEvent());
                            }
                        }
                    }

                    // Nothing to release, because the bitmap is rendered into a marker icon as
                    // soon as it arrives.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                synchronized (this) {
                    counter++;
                    poiListDTO.setMarkerOptions(getMarkerOptions(context, poiListDTO.getLatitude(), poiListDTO.getLongitude(), poiListDTO, null));
                    poiListDTO.setSmallOptions(getSmallMarkerOptions(poiListDTO.getLatitude(), poiListDTO.getLongitude()));
                    clusterItems.add(poiListDTO);
                    if (counter == mPois.size()) {
                        isComplete=true;
                        EventBus.getDefault().post(new OverCompleteEvent());
                    }
                }
            }
        }
        }catch (Throwable e){e.printStackTrace();}
    }

    /**
     * Inflates a fresh small view from the top activity, not from a passed context, and centres it
     * on the point.
     */
    private MarkerOptions getSmallMarkerOptions(double latitude, double longitude) {
        ExpMapLocationSamllViewBinding mapLocationSamllViewBinding = ExpMapLocationSamllViewBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        return new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromView(mapLocationSamllViewBinding.getRoot()))
                .anchor(0.5f, 0.5f);
    }

    public boolean isLoadComplete() {
        return isComplete;
    }

    /**
     * Lets callers override the flag; the next addToMaps call resets it to false.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    /**
     * Returns the field itself, which the next addToMaps call clears and refills.
     */
    public List<ClusterItem> getClusterOver() {
        return clusterItems;
    }

    /**
     * Uses the given coordinates rather than the DTO's, and changes neither mPois nor
     * clusterItems.
     */
    public void addToMap(Context context, MapInfoBean.PoiListDTO dto, double latitude, double longitude) {
        try {
        if (!TextUtils.isEmpty(dto.getIcon())) {
            Glide.with(context)
                    .asBitmap()
                    .load(dto.getIcon())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Marker addMarker = mAMap.addMarker(getMarkerOptions(context, latitude, longitude, dto, resource));
                            // Attaching the DTO lets marker click handlers get the POI back from
                            // the marker.
                            addMarker.setObject(dto);
                            mPoiMarks.add(addMarker);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            Marker addMarker = mAMap.addMarker(getMarkerOptions(context, latitude, longitude, dto, null));
            addMarker.setObject(dto);
            mPoiMarks.add(addMarker);

        }
        }catch (Throwable e){e.printStackTrace();}
    }

    /**
     * Removes every marker added through addToMap from the map.
     */
    public void removeFromMap() {
        if (mPoiMarks.isEmpty()) {
            return;
        }
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
    }

    /**
     * One POI centres the camera at zoom 19. Several POIs fit the bounds of all of them with 15
     * pixels of padding.
     */
    public void zoomToSpan() {
        try {
        if (mPois != null && mPois.size() > 0) {
            if (mAMap == null)
                return;
            if (mPois.size() == 1) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mPois.get(0).getLatitude(), mPois.get(0).getLongitude()), 19f));
            } else {
                LatLngBounds bounds = getLatLngBounds();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
            }
        }
        }catch (Throwable e){e.printStackTrace();}
    }

    private LatLngBounds getLatLngBounds() {
        // The bounds grow to include each POI, so two POIs give the rectangle spanned by both.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mPois.size(); i++) {
            b.include(new LatLng(mPois.get(i).getLatitude(), mPois.get(i).getLongitude()));
        }
        return b.build();
    }

    private MarkerOptions getMarkerOptions(Context context, double latitude, double longitude, MapInfoBean.PoiListDTO poiListDTO, Bitmap bitmap) {
        return new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(getBitmapDescriptor(context, poiListDTO, bitmap))
                .anchor(0.5f, bitmap == null ? 0 : 0.3f);
    }

    /**
     * Protected so subclasses can change how a POI is drawn. The inflated view is rasterised by
     * BitmapDescriptorFactory.fromView into a static icon.
     */
    protected BitmapDescriptor getBitmapDescriptor(Context context, MapInfoBean.PoiListDTO poiListDTO, Bitmap bitmap) {
        View view = LayoutInflater.from(context).inflate(R.layout.exp_map_poi_view, null);
        TextView addressName = view.findViewById(R.id.tv_map_addressname);
        TextView cCount = view.findViewById(R.id.tv_map_c_count);
        TextView cDesc = view.findViewById(R.id.tv_map_c_desc);
        TextView aDesc = view.findViewById(R.id.tv_map_a_desc);
        TextView aCount = view.findViewById(R.id.tv_map_a_count);
        ImageView ivMapIcon = view.findViewById(R.id.iv_map_icon);
        addressName.setText(poiListDTO.getName());
        // A zero or negative clock-in count hides both the count and its description.
        if (poiListDTO.getClockinCount() > 0) {
            cCount.setText(poiListDTO.getClockinCount() + "");
            cDesc.setVisibility(View.VISIBLE);
        } else {
            cCount.setVisibility(View.GONE);
            cDesc.setVisibility(View.GONE);
        }
        // The activity count and its description are shown only for a positive count.
        if (poiListDTO.getActivityCount() > 0) {
            cDesc.setText(" 次打卡，");
            aCount.setText(poiListDTO.getActivityCount() + "");
            aCount.setVisibility(View.VISIBLE);
            aDesc.setVisibility(View.VISIBLE);
        } else {
            aCount.setVisibility(View.GONE);
            aDesc.setVisibility(View.GONE);
        }

        if (bitmap != null) {
            ivMapIcon.setImageBitmap(bitmap);
        } else {
            // With no bitmap, the image view is hidden.
            ivMapIcon.setVisibility(View.GONE);
        }

        return BitmapDescriptorFactory.fromView(view);
    }

    protected String getTitle(int markerPosition) {
        // Indexes mPois directly, with no range check.
        return mPois.get(markerPosition).getName();
    }

    /* 获取第几个poi的地址
     *
     * */
    protected String getSnippet(int markerPosition) {
        return mPois.get(markerPosition).getAddress();
    }

    /**
     * 从marker中得到poi在list的位置。
     *
     * @param marker 一个标注的对象。
     * @return 返回该marker对应的poi在list的位置。
     */

    public int getPoiIndex(Marker marker) {
        // Compares markers with equals and returns their position in mPoiMarks, or -1 when the
        // marker was not added by addToMap.
        for (int i = 0; i < mPoiMarks.size(); i++) {
            if (mPoiMarks.get(i).equals(marker)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 返回第index的poi的信息。
     *
     * @param index 第几个poi。
     * @return poi的信息。
     */
    public MapInfoBean.PoiListDTO getPoiItem(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= mPois.size()) {
            return null;
        }
        return mPois.get(index);
    }
}
