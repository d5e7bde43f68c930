// Stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), under its name in the build.
package u9;

import kotlin.jvm.internal.PropertyReference1Impl;

public class l_2 extends PropertyReference1Impl implements z9.f_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
