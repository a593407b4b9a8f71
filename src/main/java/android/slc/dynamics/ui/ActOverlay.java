/*
 * Static helpers for putting activity markers on an AMap map and framing them. A marker is built
 * by inflating MapActViewBinding, filling its title and sign-up text from an ActivitiesMapBean and
 * rendering the view as a bitmap icon. The count helpers write numbers in green bold. The geometry
 * helpers build bounds around all points, find a spherical center of a list or of bounds, and
 * choose a zoom that fits a distance or bounds on screen.
 */
package android.slc.dynamics.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.slc.base.utils.AndroidLogUtils;
import android.slc.base.utils.Spanny;
import android.slc.base.utils.TimeUtils;
import android.slc.bizapi.R;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.databinding.MapActViewBinding;
import android.slc.dynamics.entity.ActivitiesMapBean;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActOverlay {


    // 计算包含所有活动及附加点的范围
    public static LatLngBounds getLatLngBounds(List<ActivitiesMapBean> list, LatLng addPoi, LatLng bottomPoi) {
        // list must be non-null; each activity position is included, then the two optional extra
        // points, so the bounds cover everything passed in.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            ActivitiesMapBean mapActPoiList = list.get(i);
            LatLng latLng = new LatLng(mapActPoiList.getLatitude(), mapActPoiList.getLongitude());
            builder.include(latLng);
        }
        if (addPoi != null) {
            builder.include(addPoi);
        }
        if (bottomPoi != null) {
            builder.include(bottomPoi);
        }
        return  builder.build();
    }


    public static MarkerOptions getMarkerOptions(ActivitiesMapBean bean) {
        // setFlat(true) lays the marker on the map surface so it turns with the map, and the
        // anchor places the geographic point 30% from the icon's left and 72% from its top.
        return new MarkerOptions()
                .position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                .setFlat(true)
                .icon(getBitmapDescriptor(bean))
                .anchor(0.3f, 0.72f);
    }


    protected static BitmapDescriptor getBitmapDescriptor(ActivitiesMapBean bean) {
        // The layout is inflated with the current top activity as context, so markers are built
        // while an activity is in front.
        LayoutInflater inflater = LayoutInflater.from(ActivityUtils.getTopActivity());
        MapActViewBinding binding = MapActViewBinding.inflate(inflater);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //小写h为12小时制

        try {
            // With no start date nothing is filled in, and the marker shows the layout as
            // inflated.
            if (!TextUtils.isEmpty(bean.getStartDate())) {

                // With a description, it becomes the title, the date is shown as MM-dd and the
                // remaining places always show. Otherwise the title is built from the date and the
                // POI name, and both count lines apply their hide rules.
                if (!TextUtils.isEmpty(bean.getMainDynamicDesc())) {
                    TimeUtils timeUtils = TimeUtils.INSTANCE;
                    String formats = timeUtils.getTimeDayWeekByFormat(bean.getStartDate(), "MM-dd", true);
                    TextViewBindAdApter.setContent(binding.tvActTitle, bean.getMainDynamicDesc(), "", false);
                    binding.tvRegisteredNum.setText(formats + ", ");
                    setMeDynamicsCountText(binding.tvRemainderPlaces, bean.getSignUpNum(), bean.getRemainingNum(), false);
                } else {
                    // 解析日期字符串
                    Date date = formatter.parse(bean.getStartDate());
                    // The full timestamp parsed above is cut to month and day, then joined with
                    // the POI name and the "的活动" suffix to form the title.
                    SimpleDateFormat formatters = new SimpleDateFormat("MM-dd");
                    String formattedDate = formatters.format(date);
                    StringBuilder builder = new StringBuilder(formattedDate).append(" ").append(bean.getPoiName()).append(" 的活动");
                    binding.tvActTitle.setText(builder);
                    // The total passed on is sign-ups plus remaining, e.g. 3 signed up and 2 left
                    // gives 5 places.
                    sethomeActivityEx(binding.tvRegisteredNum, bean.getSignUpNum(), bean.getSignUpNum() + bean.getRemainingNum());
                    setMeDynamicsCountText(binding.tvRemainderPlaces, bean.getSignUpNum(), bean.getRemainingNum(), true);
                }
            }

        } catch (Exception e) {
            // A start date that does not match the timestamp pattern fails to parse; the error is
            // only printed, and the marker keeps whatever text was set before it.
            e.printStackTrace();
        }
        return BitmapDescriptorFactory.fromView(binding.getRoot());

    }


    /**
     * Null counts count as 0. With no sign-ups it shows the total, e.g. "10个名额". With 0 to 5
     * places left, e.g. 3 of 5, it shows "已报名3人,还剩2个名额". Otherwise, e.g. 2 of 20, it shows
     * "20个名额,已报名2人 ". More sign-ups than places gives a negative difference, which takes this last
     * form.
     */
    public static void sethomeActivityEx(TextView textView, Integer curCount, Integer allCount) {
        if (curCount == null) {
            curCount = 0;
        }
        if (allCount == null) {
            allCount = 0;
        }

        int defaultColor = textView.getContext().getColor(R.color.c60A86F);
        if (curCount == 0) {
            // 待报名状态
            Spanny spanny = new Spanny()
                    .append(
                            allCount.toString(),
                            new ForegroundColorSpan(defaultColor),
                            new StyleSpan(Typeface.BOLD)
                    )
                    .append(
                            "个名额"
                    );
            textView.setText(spanny);
        } else {
            int xx = allCount - curCount;
            if (xx >= 0 && xx <= 5) {
                // 剩余名额 <=5个 显示剩余名额
                textView.setText(
                        new Spanny(
                                "已报名"
                        ).append(
                                curCount.toString(),
                                new ForegroundColorSpan(textView.getContext().getColor(R.color.c60A86F)),
                                new StyleSpan(Typeface.BOLD)
                        ).append(
                                "人,还剩"
                        ).append(
                                xx + "",
                                new ForegroundColorSpan(textView.getContext().getColor(R.color.c60A86F)),
                                new StyleSpan(Typeface.BOLD)
                        ).append(
                                "个名额"
                        )
                );
            } else {
                // 剩余名额 > 5个 显示已报名名额
                textView.setText(
                        new Spanny(
                                allCount.toString(),
                                new ForegroundColorSpan(textView.getContext().getColor(R.color.c60A86F)),
                                new StyleSpan(Typeface.BOLD)
                        ).append("个名额,已报名").append(
                                curCount.toString(),
                                new ForegroundColorSpan(textView.getContext().getColor(R.color.c60A86F)),
                                new StyleSpan(Typeface.BOLD)
                        ).append(
                                "人 "
                        )
                );
            }
        }
    }

    /**
     * When istype is true, the view is shown only if someone has signed up and allCount is from 1
     * to 5, and it is hidden otherwise. When istype is false, its visibility is left alone and the
     * text is always set.
     */
    public static void setMeDynamicsCountText(TextView view, int curCount, int allCount, boolean istype) {
        if (istype){
            if (curCount == 0) {
                // 无人报名无展示
                view.setVisibility(View.GONE);
                return;
            }
            if (allCount > 5 || allCount <= 0) {
                // 剩余名额大于5无展示，名额为0无展示
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);

        }

        // 使用SpannableString来处理文本
        String text = " 还剩" + allCount + "个名额";
        // For allCount 3 the text is " 还剩3个名额" and the spans cover index 3 to 4; the prefix holds
        // no digits, so indexOf finds the number itself.
        SpannableString spannableString = new SpannableString(text);

        // 找到数字的起始位置
        int start = text.indexOf(String.valueOf(allCount));
        // 数字的结束位置为起始位置加上数字的长度
        int end = start + String.valueOf(allCount).length();

        // 设置数字的文本颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#60A86F"));
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置数字的文本加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置到TextView中
        view.setText(spannableString);
    }


    //计算list 经纬度的中心点
    public static LatLng calculateCenter(List<LatLng> coordinates) {
        // A null or empty list gives null, which also keeps the division by size below from
        // dividing by zero.
        if (coordinates == null || coordinates.isEmpty()) {
            return null;
        }

        // Each point becomes a unit vector, and the vectors are averaged and converted back, so
        // the center stays right across the 180° meridian. E.g. (0,0) and (0,90) give (1,0,0) and
        // (0,1,0), which average to (0.5,0.5,0), so the result is latitude 0, longitude 45.
        double x = 0, y = 0, z = 0;

        for (LatLng coordinate : coordinates) {
            double lat = Math.toRadians(coordinate.latitude);
            double lng = Math.toRadians(coordinate.longitude);

            x += Math.cos(lat) * Math.cos(lng);
            y += Math.cos(lat) * Math.sin(lng);
            z += Math.sin(lat);
        }

        int total = coordinates.size();
        x /= total;
        y /= total;
        z /= total;

        // If the vectors cancel, e.g. for two opposite points, x, y and z are 0 and atan2 returns
        // 0, so the result is (0, 0).
        double centralLng = Math.atan2(y, x);
        double centralSquareRoot = Math.sqrt(x * x + y * y);
        double centralLat = Math.atan2(z, centralSquareRoot);

        return new LatLng(Math.toDegrees(centralLat), Math.toDegrees(centralLng));
    }


    public static LatLng calculateCenter(LatLngBounds bounds) {
        if (bounds == null) {
            return null;
        }

        // 初始化经纬度累加值
        double totalLatitude = 0;
        double totalLongitude = 0;
        double totalZ = 0;

        // 累加西南角点的经纬度
        if (bounds.southwest != null) {
            double swLatitude = Math.toRadians(bounds.southwest.latitude);
            double swLongitude = Math.toRadians(bounds.southwest.longitude);
            totalLatitude += Math.cos(swLatitude) * Math.cos(swLongitude);
            totalLongitude += Math.cos(swLatitude) * Math.sin(swLongitude);
            totalZ += Math.sin(swLatitude);
        }

        // 累加东北角点的经纬度
        if (bounds.northeast != null) {
            double neLatitude = Math.toRadians(bounds.northeast.latitude);
            double neLongitude = Math.toRadians(bounds.northeast.longitude);
            totalLatitude += Math.cos(neLatitude) * Math.cos(neLongitude);
            totalLongitude += Math.cos(neLatitude) * Math.sin(neLongitude);
            totalZ += Math.sin(neLatitude);
        }

        // 计算中心点坐标
        int totalPoints = 2; // 西南角和东北角
        // Dividing by 2 only scales the vector, and atan2 depends on ratios, so with one corner
        // null the result is the other corner, and with both null it is (0, 0).
        totalLatitude /= totalPoints;
        totalLongitude /= totalPoints;
        totalZ /= totalPoints;

        double centerLongitude = Math.atan2(totalLongitude, totalLatitude);
        double centerSquareRoot = Math.sqrt(totalLatitude * totalLatitude + totalLongitude * totalLongitude);
        double centerLatitude = Math.atan2(totalZ, centerSquareRoot);

        // 转换为度数并返回中心点
        return new LatLng(Math.toDegrees(centerLatitude), Math.toDegrees(centerLongitude));
    }


    /**
     * Steps down from zoom 20 by 0.5 until the distance fits in 80% of the screen width. Meters
     * per pixel is 0.149 scaled by 2^(20-zoom) and cos(latitude). E.g. 1000 m on 1080 px at
     * latitude 0: the target is 864 px, and zoom 17 is the first fit at 1.192 m/px, giving 839 px.
     * If zoom 3 still fails, the loop stops at 2.5 and the result is raised to 3.
     */
    public static float calculateOptimalZoom(float distanceInMeters, int screenWidthInPixels, LatLng center) {
        float zoom = 20;  // 初始比例尺级别
        float desiredScreenWidth = screenWidthInPixels * 0.8f;  // 希望范围占屏幕宽度的80%
        double latitudeCorrectionFactor = Math.cos(Math.toRadians(center.latitude));
        // 逐渐缩小比例尺，直到范围能放进希望的屏幕宽度
        while (zoom >= 3) {
            // 计算当前比例尺下每像素对应的米数
            double metersPerPixel = 0.149 * Math.pow(2, 20 - zoom) * latitudeCorrectionFactor;

            double currentRangeInPixels = distanceInMeters / metersPerPixel;

            // 检查当前范围是否满足希望的范围
            if (currentRangeInPixels <= desiredScreenWidth) {
                break;
            }
            zoom -= 0.5;
        }

        // 确保比例尺不小于最小可用值（如3）
        return Math.max(zoom, 3);
    }

    /**
     * Picks a zoom at which the diagonal spans about a third of the shorter screen side. Meters
     * per pixel is diagonal×3/side, and zoom is log2(156543.04×cos(center latitude)/that), clamped
     * to the map's limits. E.g. 1000 m on a 1080 px side at latitude 0 gives 2.778 m/px and zoom ≈
     * 15.78. A zero diagonal gives infinity, which the clamp turns into the maximum zoom.
     */
    public static double calculateOptimalZoom(LatLngBounds mapBoundList, AMap aMap, Activity context) {
        // 计算对角线长度
        float diagonalLength = AMapUtils.calculateLineDistance(mapBoundList.northeast, mapBoundList.southwest);

// 获取范围的中心点
        LatLngBounds bounds = mapBoundList;
        LatLng centerLatLng = calculateCenter(bounds);
        AndroidLogUtils.INSTANCE.logE("TAG22", "center  LatLngBounds =" + centerLatLng);
// 获取屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = context.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Using the shorter side gives the same result in portrait and landscape.
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);

// 计算最佳缩放级别
        double initialZoomLevel = 156543.04; // 0级时每像素对应的米数
        double boundsInPixels = (diagonalLength * 3.0) / screenWidth;
        double zoomLevel = Math.log(initialZoomLevel * Math.cos(Math.toRadians(centerLatLng.latitude)) / boundsInPixels) / Math.log(2.0);

// 限制缩放级别在地图支持的最小和最大级别之间
        zoomLevel = Math.max(aMap.getMinZoomLevel(), Math.min(zoomLevel, aMap.getMaxZoomLevel()));
        return zoomLevel;
    }

}
