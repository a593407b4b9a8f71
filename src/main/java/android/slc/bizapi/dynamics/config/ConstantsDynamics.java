/*
 * Dynamics constants grouped into Event, Value and Key holders that extend the ConstantsBizBase
 * ones: an event name for media selection, photo and video type codes, and image-related key
 * strings.
 */
package android.slc.bizapi.dynamics.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsDynamics extends ConstantsBizBase {
    public static class Event extends ConstantsBizBase.Event {
        /**
         * 媒体选择.
         */
        public static String EVENT_SELECT_MEDIA = "selectMedia";

    }

    public static class Value extends ConstantsBizBase.Value {
        /**
         * 动态媒体.
         */
        public static final Integer VAL_DYN_MEDIA_TYPE_PHOTO = 1;
        /**
         * Video is 2 and photo is 1; code that branches on media type relies on these two values
         * staying distinct.
         */
        public static final Integer VAL_DYN_MEDIA_TYPE_VIDEO = 2;
    }

    public static class Key extends ConstantsBizBase.Key {
        /**
         * 照片相关.
         */
        public static final String KEY_REMOTE_IMG_LIST = "remoteImgList";
        /**
         * Only the string text matters to readers of these keys, so changing it breaks any code
         * still using the old text.
         */
        public static final String KEY_SETTING_FIRST_IMG_INDEX = "settingFirstImgIndex";
        public static final String KEY_REVIEW_IMG_DEF_SHOW_INDEX = "reviewImgDefShowIndex";

    }
}
