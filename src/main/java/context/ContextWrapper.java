/*
 * Keeps a single Context passed to the constructor, in a public reassignable field.
 */
package context;

import android.content.Context;

public final class ContextWrapper {
    public Context context;

    public ContextWrapper(Context context) {
        this.context = context;
    }
}
