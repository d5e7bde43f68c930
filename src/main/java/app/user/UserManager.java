/*
 * Holds the signed-in user and role permissions in static state, mirrors the user to MMKV under
 * "user", and publishes IN or OUT through a LiveData. login caches and stores the user and sets
 * IN. It then fetches the profile, saves it with the existing ticket, requests the role menu with
 * that ticket and swaps in the parsed role map, ending in a LoginFailureHandler. logout removes
 * the stored user, clears memory and roles, and sets OUT. helper, Companion, INSTANCE and session
 * are one object, so every path shares the same state.
 */
package app.user;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.collections.SubjectRepository;
import app.remote.api.ThrowableMapper;
import com.elvishew.xlog.Logger;
import app.remote.api.BillService;
import app.remote.api.UserRoleParser;
import app.remote.api.ErrorMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.UserModel;
import zalbetor.apk.model.UserRole;

public final class UserManager {

    /**
     * Volatile, so the unlocked first null check in getInstance sees a fully built object. It
     * holds only an application context.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static volatile UserManager instance = null;

    public enum LoginState {
        IN,
        OUT
    }

    public static final class UserManagerHelper {

        /**
         * Uses double-checked creation. The first caller's context is reduced to its application
         * context, and later calls ignore their argument and return the same instance.
         */
        public final synchronized UserManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (UserManager.instance == null) {
                synchronized (UserManager.class) {
                    if (UserManager.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        UserManager.instance = new UserManager(applicationContext);
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
            UserManager userManager = UserManager.instance;
            Intrinsics.checkNotNull(userManager);
            return userManager;
        }

        public final UserModel getUser() {
            return getCurrentUser();
        }

        /**
         * Loads from MMKV once. When nothing is stored, loadUser gives null, so later calls read
         * storage again until a user is saved.
         */
        public final synchronized UserModel getCurrentUser() {
            if (currentUser != null) {
                return currentUser;
            }
            currentUser = loadUser();
            return currentUser;
        }

        public final synchronized void logout() {
            Logger.Builder config = UserManager.logger;
            config.getClass();
            config.d("onLogout() called");
            // The stored user is removed before the OUT state is set, so observers no longer
            // see the old user.
            MMKV.defaultMMKV().removeValueForKey("user");
            currentUser = null;
            // Clears the map in place: either the one RoleMapUpdater last assigned or the initial
            // LinkedHashMap.
            roles.clear();
            // LiveData.setValue must run on the main thread, so logout has to be called there.
            UserManager.loginState.setValue(LoginState.OUT);
        }

        /**
         * Static and unlocked, it reads the cached field directly, so before any login or load it
         * grants access. Only type 0 users are checked against roles. For example, type 1 gives
         * true; type 0 gives false when the code is missing or checked is true, and true when
         * checked is false.
         */
        public static boolean canAccess(String roleCode) {
            if (currentUser == null) {
                return true;
            }
            UserModel userModel = currentUser;
            Intrinsics.checkNotNull(userModel);
            Integer type = userModel.getType();
            if (type == null || type.intValue() != 0) {
                return true;
            }
            UserRole userRole = roles.get(roleCode);
            return userRole == null ? false : !userRole.getChecked();
        }

        public static UserModel loadUser() {
            return MMKV.defaultMMKV().decodeParcelable("user", UserModel.class);
        }

        /**
         * Copies the previous user's ticket onto the new one, overwriting any ticket it carries.
         * In login this means the profile fetched from the server keeps the login user's ticket.
         * With no previous user, the new user's own ticket stays.
         */
        public final synchronized void saveUser(UserModel user) {
            Intrinsics.checkNotNullParameter(user, "user");
            UserModel userModel = currentUser;
            if (userModel != null) {
                user.setTicket(userModel.getTicket());
            }
            currentUser = user;
            UserManager.logger.d(user);
            MMKV.defaultMMKV().encode("user", user);
        }

        /**
         * Returns an empty string, not null, when there is no user or no ticket, so request bodies
         * always get a string.
         */
        public final String getTicket() {
            UserModel currentUser = getCurrentUser();
            if (currentUser != null) {
                String ticket = currentUser.getTicket();
                if (ticket != null) {
                    return ticket;
                }
            }
            return "";
        }

        /** The login state, for callers that reach it through the helper. */
        public final MutableLiveData<LoginState> getLoginState() {
            return loginState;
        }

        /** The helper's calls as the Mine tab reads them, UserManager.Companion.helper. */
        public final UserManagerCalls helper = new UserManagerCalls();
    }

    public final Context context;

    public static volatile UserModel currentUser;

    public static final UserManagerHelper helper = new UserManagerHelper();
    /** The helper under the names other callers use. */
    public static final UserManagerHelper Companion = helper;
    public static final UserManagerHelper INSTANCE = helper;

    /** The ticket, as the candle chart page (Kotlin) reads it: UserManager.getTicket(). */
    public static String getTicket() {
        return helper.getTicket();
    }
    /** The helper under the name the order review reads the ticket from. */
    public static final UserManagerHelper session = helper;

    public static final Logger.Builder logger;

    /**
     * Keyed by role code for canAccess. It starts empty, is replaced whole by RoleMapUpdater and
     * is cleared on logout.
     */
    public static volatile Map<String, UserRole> roles;

    public static volatile MutableLiveData<LoginState> loginState;

    /**
     * The user is cached and persisted before IN is published, so observers calling getCurrentUser
     * already see it. Like logout, this must run on the main thread because of setValue.
     */
    public final synchronized void login(UserModel user) {
        Logger.Builder config = logger;
        config.getClass();
        config.d("onLogin() called");
        currentUser = user;
        MMKV.defaultMMKV().encode("user", user);
        loginState.setValue(LoginState.IN);
        SubjectRepository subjectRepository = SubjectRepository.holder.getInstance(this.context);
        Observable userListDataSource = subjectRepository.fetchUser();
        // For each fetched user, it saves it, reads the ticket back, and posts {"ticket", "data":
        // {"type": "app"}} as JSON to the role menu endpoint. Errors pass through the repository's
        // mappers, roles are parsed with kind 5, and each resulting map is stored.
        Observable loginSource = userListDataSource.flatMap(new FunctionAdapter(0, new Function1() {
            // Saves the fetched user, then loads the role map for it
            @Override
            public final Object invoke(Object obj) { UserModel userModel = (UserModel) obj; Intrinsics.checkNotNullParameter(userModel, "it"); UserManagerHelper userManagerHelper = UserManager.helper; userManagerHelper.saveUser(userModel); BillService dataInterface = SubjectRepository.holder.getInstance(UserManager.this.context).dataSource; dataInterface.getClass(); String ticket = userManagerHelper.getTicket(); Map typeMap = java.util.Collections.singletonMap("type", "app"); okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), dataInterface.gson.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("ticket", ticket), new kotlin.Pair("data", typeMap)))); final Observable source = dataInterface.api.getUserRoleMenu(requestBody).flatMap(new ErrorMapper<>(dataInterface.context)); Observable roleSource = source.onErrorResumeNext(new ThrowableMapper<>(dataInterface.context)).map(new BillService.ErrorHandler(dataInterface.context)).flatMap(new FunctionAdapter(5, UserRoleParser.INSTANCE)); Intrinsics.checkNotNullExpressionValue(roleSource, "dataInterface.getUserRol\u2026.just(maps)\n            }"); return roleSource.doOnNext(maps -> RoleMapUpdater.instance.invoke(maps)); } }));
        loginSource.getClass();
        // Only completion or error reaches the handler, and nothing is requested until this
        // subscribe call.
        io.reactivex.Completable completable = loginSource.ignoreElements();
        Context context = this.context;
        completable.subscribe(new LoginFailureHandler(context));
    }

    public UserManager(Context context) {
        this.context = context;
    }

    static {
        // loginState starts with no value, so observers receive nothing until the first login or
        // logout.
        Logger.Builder config = new Logger.Builder();
        config.tag("UserManager");
        logger = config;
        roles = new LinkedHashMap();
        loginState = new MutableLiveData<>();
    }
}
