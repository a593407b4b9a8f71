/*
 * Holds an activity's settings as public fields, each paired with a getter and setter over the
 * same field, and is Serializable so the whole set can be passed as one object. Start and end
 * appear twice, as long codes and as date strings, and nothing here keeps the two forms in step.
 */
package android.slc.activity.entity;

import java.io.Serializable;

public class ActivityToBean implements Serializable {
    public String getActivityyes() {
        return Activityyes;
    }

    /**
     * The field name differs from the parameter only in the case of its first letter, so the plain
     * assignment still writes the field, because Java names are case-sensitive.
     */
    public void setActivityyes(String activityyes) {
        Activityyes = activityyes;
    }

    public long getStartTimeCode() {
        return startTimeCode;
    }

    public void setStartTimeCode(long startTimeCode) {
        this.startTimeCode = startTimeCode;
    }

    public long getEndTimeCode() {
        return endTimeCode;
    }

    public void setEndTimeCode(long endTimeCode) {
        this.endTimeCode = endTimeCode;
    }

    public String getStartTimeDate() {
        return startTimeDate;
    }

    public void setStartTimeDate(String startTimeDate) {
        this.startTimeDate = startTimeDate;
    }

    public String getEndTimeDate() {
        return endTimeDate;
    }

    public void setEndTimeDate(String endTimeDate) {
        this.endTimeDate = endTimeDate;
    }

    public String getActivityLocation() {
        return ActivityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        ActivityLocation = activityLocation;
    }

    public String getActivitySignin() {
        return ActivitySignin;
    }

    public void setActivitySignin(String activitySignin) {
        ActivitySignin = activitySignin;
    }

    public String getYesOrNo() {
        return yesOrNo;
    }

    public void setYesOrNo(String yesOrNo) {
        this.yesOrNo = yesOrNo;
    }

    public int getActivitySize() {
        return ActivitySize;
    }

    public void setActivitySize(int activitySize) {
        ActivitySize = activitySize;
    }

    public String getActivitySex() {
        return ActivitySex;
    }

    public void setActivitySex(String activitySex) {
        ActivitySex = activitySex;
    }

    public String getActivityCrowd() {
        return ActivityCrowd;
    }

    public void setActivityCrowd(String activityCrowd) {
        ActivityCrowd = activityCrowd;
    }

    /**
     * Unset long codes stay 0, so a 0 cannot be told apart from a time that was never set.
     */
    public long startTimeCode;//活动开始时间
    public long endTimeCode;//活动结束时间

    public String startTimeDate;//活动开始日期
    public String endTimeDate;//活动结束日期

    public String ActivityLocation;//活动地点

    public String ActivitySignin;//报名方式
    public String Activityyes;//是不是临时群公开
    public String yesOrNo;//是否公开

    /**
     * Like the codes, ActivitySize defaults to 0 when never set.
     */
    public int ActivitySize;//活动人数

    public String ActivitySex;//性别限制

    public String ActivityCrowd;//人群限制
}
