/*
 * Single logger reached through INSTANCE that forwards to XLog: info messages go at info level,
 * and throwables go at error level under the fixed message "Unhandled error".
 */
package zalbetor.apk;

import com.elvishew.xlog.XLog;

/**
 * The application's logger, one shared instance: writes through XLog, which MyApplication set up
 * with the console and the Logs folder.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AppLogger() {
    }

    /**
     * Logs an error that reached no observer (RxJava's global error handler), instead of letting
     * it crash the app.
     */
    public void error(Throwable throwable) {
        XLog.e("Unhandled error", throwable);
    }

    public void info(String message) {
        XLog.i(message);
    }
}
