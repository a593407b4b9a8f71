// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle). Walle reads a channel that a
// packaging step writes into the APK; builds made here carry none, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
