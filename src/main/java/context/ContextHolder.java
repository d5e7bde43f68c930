/*
 * Holds one Context reference given at construction, in a public mutable field.
 */
package context;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
