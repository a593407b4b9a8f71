// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize). Only QQ returns share results through
// onActivityResult, and there is no QQ SDK here, so there is nothing to route.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
