// Stand-in for the Tencent IM SDK class V2TIMFriendOperationResult: one user's answer to a friend or black-list change.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    public String getUserID() { return userID; }
}
