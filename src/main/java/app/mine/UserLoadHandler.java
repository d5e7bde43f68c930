/*
 * Handles a loaded user by saving it through UserManager.helper and then asking the fragment to
 * refresh its user info.
 */
package app.mine;

import app.user.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.model.UserModel;

public final class UserLoadHandler extends Lambda<Unit> implements Function1<UserModel, Unit> {
    public final MineFragment $fragment;

    public UserLoadHandler(MineFragment mineFragment) {
        super(1);
        this.$fragment = mineFragment;
    }

    @Override
    public final Unit invoke(UserModel userModel) {
        // The user is saved before the fragment refreshes.
        UserManager.helper.saveUser(userModel);
        this.$fragment.refreshUserInfo();
        return Unit.INSTANCE;
    }
}
