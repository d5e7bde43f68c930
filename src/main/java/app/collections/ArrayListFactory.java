/*
 * Hands out a new, unshared empty ArrayList each time call runs.
 */
package app.collections;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListFactory implements Callable {
  @Override
  public final Object call() {
    return new ArrayList();
  }
}
