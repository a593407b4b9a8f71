// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate): downloads a file over HTTP with the
// served OkHttp into the apk cache folder, reporting on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final String apkCacheDir;
    private final Handler main = new Handler(Looper.getMainLooper());

    UpdateManager(Builder builder) {
        context = builder.context;
        apkCacheDir = builder.apkCacheDir;
    }

    public void download(String url, OnFileDownloadListener listener) {
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File file = fetch(url, listener);
                // The returned boolean is ignored, so nothing installs the file, unlike XUpdate,
                // which installs it when onCompleted returns true.
                main.post(() -> listener.onCompleted(file));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(e));
            }
        }, "XUpdate-download").start();
    }

    private File fetch(String url, OnFileDownloadListener listener) throws IOException {
        File dir = apkCacheDir == null || apkCacheDir.isEmpty() ? context.getCacheDir() : new File(apkCacheDir);
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            long total = body.contentLength(), done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        float progress = (float) done / total;
                        main.post(() -> listener.onProgress(progress, total));
                    }
                }
            }
        }
        return file;
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder apkCacheDir(String dir) {
            apkCacheDir = dir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
