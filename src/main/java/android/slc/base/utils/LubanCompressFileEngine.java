/*
 * Compression engine for the picture selector. When the context is a live FragmentActivity, it
 * hands the source Uris to Luban and reports each result through the callback as a pair of source
 * and compressed path. A failed item is reported with a null path. In every other case each Uri is
 * reported unchanged as both key and value.
 */
package android.slc.base.utils;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class LubanCompressFileEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {

        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // Only a live activity gets compression; a finishing or destroyed one falls through to
            // the pass-through loop below.
            if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    // The key is the source string and the value is the absolute
                                    // path of the compressed file.
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // A null value tells the caller that this source could not be
                                    // compressed.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                // Returning here keeps the fallback loop from also reporting every Uri.
                return;
            }
        }
        //无法压缩时直接返回原路径
        for (Uri uri : source) {
            // Key and value are both the Uri string, so the caller receives the original location
            // unchanged.
            call.onCallback(uri.toString(), uri.toString());
        }
    }
}
