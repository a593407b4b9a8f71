// Stand-in for the Tencent IM SDK class V2TIMGroupChangeInfo: one changed field of a group's profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupChangeInfo implements Serializable {
    // Field types as the app's tips text reads them: 1 name, 2 introduction, 4 notification,
    // 5 owner, 11 add option.
    static final int NAME = 1, INTRODUCTION = 2, NOTIFICATION = 4, OWNER = 5, ADD_OPT = 11;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL = 3;

    int type;
    String value;
    int intValue;

    V2TIMGroupChangeInfo(int type, String value, int intValue) {
        this.type = type;
        this.value = value;
        this.intValue = intValue;
    }

    public int getType() { return type; }

    public String getValue() { return value; }

    public int getIntValue() { return intValue; }
}
