/*
 * Base that answers nextInt2 from whatever Random a subclass returns from getRandom.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {

    public RandomBase() {
    }

    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return this.getRandom().nextInt();
    }

}
