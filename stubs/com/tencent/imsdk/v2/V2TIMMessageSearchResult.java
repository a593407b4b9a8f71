// Stand-in for the Tencent IM SDK class V2TIMMessageSearchResult: the matches of searchLocalMessages, by conversation.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchResult {
    private final List<V2TIMMessageSearchResultItem> messageSearchResultItems;

    V2TIMMessageSearchResult(List<V2TIMMessageSearchResultItem> messageSearchResultItems) {
        this.messageSearchResultItems = messageSearchResultItems;
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() { return messageSearchResultItems; }
}
