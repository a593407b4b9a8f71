package ad.anhao.uni;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: gives the test JVM a default uncaught-exception handler that prints, as the JVM does by default.
 * Bugly's crash handler (started by AppApplication) ends the process with System.exit(1) when it finds none, which
 * ended whole test classes after a background thread failed.
 */
public class UncaughtPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }
}
