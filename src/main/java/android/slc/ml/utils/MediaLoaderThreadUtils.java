package android.slc.ml.utils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaLoaderThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /**
     * Loader results are built off the main thread, one at a time.
     */
    public static void runOnBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
