// Stand-in for the Tencent IM SDK class V2TIMCustomElem: a custom element, the app's JSON payload and its text.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    byte[] data;
    String description;

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }

    public String getDescription() { return description; }
}
