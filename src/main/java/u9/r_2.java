// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), under its name in the build: a is its reflection factory.
package u9;

import kotlin.jvm.internal.ReflectionFactory;

public final class r_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
