// Stand-in for the Tencent IM SDK class V2TIMGroupMemberOperationResult: one member's answer to an invite or a kick.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    static final int FAIL = 0, SUCC = 1;

    private final String memberID;
    private final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() { return memberID; }

    public int getResult() { return result; }
}
