/*
 * Sends EventBus log calls to Android's Log under the tag "EventBus", turning java.util.logging
 * levels into Log priorities and dropping anything at Level.OFF.
 */
package va;

import android.util.Log;


import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public final class a_2 implements Logger {
    public static final boolean a;

    @Override
    public final void log(Level logLevel, String msg, Throwable throwable) {
        if (logLevel != Level.OFF) {
            // The throwable's stack trace text is appended after a newline following the message.
            Log.println(c(logLevel), "EventBus", new StringBuilder(msg).append("\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    @Override
    public final void log(Level logLevel, String str) {
        if (logLevel != Level.OFF) {
            Log.println(c(logLevel), "EventBus", str);
        }
    }

    /**
     * Level.intValue ranges map as follows: below 500 gives 2, below 800 gives 3, below 900 gives
     * 4, below 1000 gives 5, and anything higher gives 6. For example, Level.INFO (800) fails the
     * first test and gives 4, while Level.SEVERE (1000) gives 6.
     */
    public static int c(Level level) {
        int level2 = level.intValue();
        if (level2 < 800) {
            if (level2 < 500) {
                return 2;
            }
            return 3;
        } else if (level2 < 900) {
            return 4;
        } else {
            if (level2 < 1000) {
                return 5;
            }
            return 6;
        }
    }

    static {
        // a is true only when Class.forName can load android.util.Log.
        boolean found;
        try {
            Class.forName("android.util.Log");
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        a = found;
    }
}
