// Stands for kotlin.reflect.KProperty (kotlin-stdlib), under its name in the build.
package z9;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
