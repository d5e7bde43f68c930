/*
 * Gives each account-screen test a known starting state and a way to wait on asynchronous work.
 * start() sets up logging once per JVM, resets MMKV and the static fields of UserManager and
 * AboutLinks, and registers on the default EventBus so that onLogout records every LogoutEvent
 * posted. stop() must follow, or the instance keeps receiving events from later tests. waitFor
 * drives the Robolectric main looper in real time until a condition holds. signIn uses it to block
 * until UserManager has loaded the user and its roles from the server.
 */
package zalbetor.apk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.event.LogoutEvent;
import app.user.UserManager;
import server.StandInServer;
import zalbetor.apk.model.UserModel;

/**
 * For tests of the account screens: a fresh user store per test, waiting for the app's background
 * requests, a signed-in user, and the logout events the app posts.
 */
public final class SessionSupport {
    /**
     * Static so that XLog.init runs once per JVM even though each test makes a new instance; the
     * class lock guards the check and the set together.
     */
    private static boolean logInitialised;

    /** Logout events posted on the app's EventBus while registered. */
    public final List<LogoutEvent> logoutEvents = new ArrayList<>();

    /** Call in @Before: empty MMKV store, no user in UserManager, events recorded. */
    public void start() {
        synchronized (SessionSupport.class) {
            if (!logInitialised) {
                XLog.init(LogLevel.ALL);
                logInitialised = true;
            }
        }
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        // UserManager keeps its state in statics, so a user or roles left by an earlier test would
        // leak into this one without these resets.
        UserManager.instance = null;
        UserManager.currentUser = null;
        UserManager.roles.clear();
        // The click throttle is static; each test's clock starts anew.
        app.user.AboutLinks.lastClickTime = 0;
        // EventBus rejects a second register of the same object, so each start() needs a matching
        // stop() before the instance starts again.
        EventBus.getDefault().register(this);
    }

    /** Call in @After. */
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        // Locked because EventBus delivers on the posting thread by default, which may not be the
        // test thread that reads the list in hasLogout.
        synchronized (logoutEvents) {
            logoutEvents.add(event);
        }
    }

    /**
     * True if any recorded event has the given type; a type recorded twice counts the same as
     * once, and the order of events is ignored.
     */
    public boolean hasLogout(int type) {
        synchronized (logoutEvents) {
            for (LogoutEvent e : logoutEvents) {
                if (e.type == type) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock: each pass advances the shadow
        // clock 50 ms and sleeps 20 ms of real time, so background threads get a chance to post
        // their results.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait early without failing, and the condition is not
                // checked again.
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The account is signed in as the login screen leaves it: the server hands out a ticket and
     * UserManager stores the user and fetches it and its role map.
     */
    public UserModel signIn(StandInServer server, String account) {
        // The stored account row is looked up by its name column and handed to openSession, whose
        // result becomes the ticket on an otherwise empty UserModel.
        JsonObject stored = server.find("accounts", "name", account);
        UserModel user = new UserModel();
        user.setTicket(server.openSession(stored));
        Application app = ApplicationProvider.getApplicationContext();
        UserManager.helper.getInstance(app).login(user);
        // Checking the name keeps an earlier user from satisfying the wait, and the role map is
        // checked apart from the user being set.
        waitFor("the signed-in user", () -> UserManager.currentUser != null
                && account.equals(UserManager.currentUser.getName()) && !UserManager.roles.isEmpty());
        return UserManager.currentUser;
    }
}
