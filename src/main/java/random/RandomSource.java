/*
 * Abstract integer source with shared instances; the Serializable Default forwards each nextInt2
 * call to defaultSource.
 */
package random;

import java.io.Serializable;

public abstract class RandomSource {
    public static final RandomSource.SerializedRandom Default = new RandomSource.SerializedRandom();
    // platform-provided implementation that all default calls delegate to
    public static final RandomSource defaultSource = p9.b_2.a.b();

    public abstract int nextInt2();

    /**
     * Holds no state of its own, so a serialized copy keeps only its forwarding to defaultSource.
     */
    public static final class SerializedRandom extends RandomSource implements Serializable {

        @Override
        public final int nextInt2() {
            return defaultSource.nextInt2();
        }
    }

}
