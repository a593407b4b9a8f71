// Stand-in for the Tencent IM SDK class com.tencent.imsdk.group.GroupInfo: the approval option
// that createGroup stores with a group.
package com.tencent.imsdk.group;

public class GroupInfo {
    public static final int GROUP_ADD_OPTION_ALLOW_ANY = 2;
}
