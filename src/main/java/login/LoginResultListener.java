/*
 * Turns the login result into a stored user and closes the screen.
 */
package login;

import app.observer.BindingHolder;
import app.user.UserManager;
import zalbetor.apk.model.Login;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.login.ActivityLogin;

/**
 * Receives the ticket that login/Login hands out: the user is stored with it through UserManager
 * (which then fetches the full user and its role map) and the login screen closes. A failure has
 * been shown by the login button's LoadingTransformer already.
 */
public final class LoginResultListener extends BindingHolder {
    public final ActivityLogin activity;

    public LoginResultListener(ActivityLogin activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A fresh user with only the ticket set.
        UserModel user = new UserModel();
        user.setTicket(((Login) result).getTicket());
        // Called before finish, while the activity still serves as the context UserManager is
        // fetched with.
        UserManager.helper.getInstance(activity).login(user);
        activity.finish();
    }
}
