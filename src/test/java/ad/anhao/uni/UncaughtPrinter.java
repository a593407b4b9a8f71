package ad.anhao.uni;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: gives the test JVM a default uncaught-exception handler that prints, as the JVM does by default.
 * Bugly's crash handler (started by AppApplication) ends the process with System.exit(1) when it finds none, or on a
 * repeated crash when the one it found is not Android's (see RuntimeInit$UncaughtHandler); either ended whole test
 * classes after background threads failed.
 */
public class UncaughtPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(new com.android.internal.os.RuntimeInit$UncaughtHandler());
    }
}
