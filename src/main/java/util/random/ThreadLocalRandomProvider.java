/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * shared locking.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomBase;

public final class ThreadLocalRandomProvider extends RandomBase {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
