package app.user;

import java.util.Map;

import app.functions.Function1;

import u9.Intrinsics;
import u9.Lambda;

import k9.Unit;

public final class RoleMapUpdater extends Lambda implements Function1 {

    public static final RoleMapUpdater instance = new RoleMapUpdater();

    @Override
    public final Object invoke(Object obj) {
        // This replaces the whole roles map instead of merging, so roles missing from the new
        // response are gone and canAccess treats them as not allowed.
        Map map = (Map) obj;
        UserManager.UserManagerHelper helper = UserManager.helper;
        Intrinsics.e(map, "maps");
        UserManager.roles = map;
        return Unit.a;
    }

    public RoleMapUpdater() {
        super(1);
    }
}
