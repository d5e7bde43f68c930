// Stands for kotlin.ResultKt (kotlin-stdlib), under its name in the build.
package androidx.activity;

import kotlin.ResultKt;

public final class l_2 {
    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
