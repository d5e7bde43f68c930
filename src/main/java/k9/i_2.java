// Stands for kotlin.Unit (kotlin-stdlib), under its name in the build: a is Unit.INSTANCE.
package k9;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
