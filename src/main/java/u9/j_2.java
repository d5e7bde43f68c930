// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), under its name in the build.
package u9;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
