/*
 * Stateless forwarder: each member reads UserManager's static loginState or helper at call time,
 * so every instance sees the same current state.
 */
package app.user;

import androidx.lifecycle.MutableLiveData;

import zalbetor.apk.model.UserModel;

/**
 * UserManager's helper as the Mine tab reads it (UserManager.Companion.helper): its calls, the
 * static ones too, as members of one object.
 */
public final class UserManagerCalls {

    public MutableLiveData<UserManager.LoginState> getLoginState() {
        return UserManager.loginState;
    }

    public UserModel loadUser() {
        return UserManager.UserManagerHelper.loadUser();
    }

    public boolean canAccess(String roleCode) {
        return UserManager.UserManagerHelper.canAccess(roleCode);
    }

    public UserModel getCurrentUser() {
        return UserManager.helper.getCurrentUser();
    }

    public String getTicket() {
        return UserManager.helper.getTicket();
    }

    /** A user is stored: signed in and not logged out since. */
    public boolean isLoggedIn() {
        // True exactly when helper.getCurrentUser returns non-null, checked afresh on every call.
        return getCurrentUser() != null;
    }
}
