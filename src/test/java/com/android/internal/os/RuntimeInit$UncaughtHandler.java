package com.android.internal.os;

/**
 * The test JVM's default uncaught-exception handler (UncaughtPrinter installs it): prints, as the JVM does by default.
 * It bears the name of Android's own default handler, which Bugly keeps as the system handler and hands every crash to.
 * Any other handler Bugly skips when a thread crashes under the name of one that crashed before (each OkHttp worker is
 * "OkHttp Dispatcher"), and ends the process with System.exit(1) instead.
 */
public class RuntimeInit$UncaughtHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        error.printStackTrace();
    }
}
