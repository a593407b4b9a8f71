// Stand-in for the Tencent IM SDK class V2TIMMessageReceipt: named by a listener method the app overrides; read receipts, extensions and reactions are not kept, so none is made.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
