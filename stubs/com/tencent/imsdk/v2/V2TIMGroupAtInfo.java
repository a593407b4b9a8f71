// Stand-in for the Tencent IM SDK class V2TIMGroupAtInfo: an unread group message that mentions the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    static final int AT_ME = 1;

    private final long seq;
    private final int atType;

    V2TIMGroupAtInfo(long seq, int atType) {
        this.seq = seq;
        this.atType = atType;
    }

    public long getSeq() { return seq; }

    /** 1: the message mentions the logged-in user. */
    public int getAtType() { return atType; }
}
