/*
 * Shared lambda that replaces UserManager.roles with each role map the role request emits; it runs
 * from a doOnNext in UserManager.login.
 */
package app.user;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RoleMapUpdater extends Lambda implements Function1 {

    public static final RoleMapUpdater instance = new RoleMapUpdater();

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        UserManager.UserManagerHelper helper = UserManager.helper;
        Intrinsics.checkNotNullExpressionValue(map, "maps");
        // Assigns the reference without copying, so a later logout clears this same map.
        UserManager.roles = map;
        return Unit.INSTANCE;
    }

    public RoleMapUpdater() {
        super(1);
    }
}
