/*
 * A RandomBase whose getRandom returns a java.util.Random held in a ThreadLocal, so each thread
 * draws from its own instance.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRandom extends RandomBase {
    public final DefaultRandom.RandomStorage randomStorage = new DefaultRandom.RandomStorage();

    @Override
    public final Random getRandom() {
        // ThreadLocal.get creates the value through initialValue, so the null check passes.
        Object storedRandom = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(storedRandom, "implStorage.get()");
        return (Random)storedRandom;
    }

    /** One Random per thread, made on the thread's first use. */
    public static final class RandomStorage extends ThreadLocal<Random> {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    }
}
