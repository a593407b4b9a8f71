// Stand-in for the Tencent IM SDK class V2TIMElem: the base of a message's elements.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMElem implements Serializable {

    /** The progress of a download; the app reads nothing from it. */
    public static class V2ProgressInfo {
    }
}
