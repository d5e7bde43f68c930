// Stands for the build's merged static helpers: i is app.base.RecyclerViewUtils.disableChangeAnimations; f is java.lang.StringBuilder(String).
package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;
import app.base.RecyclerViewUtils;

public final class e_2 {
    public static void i(RecyclerView recyclerView) {
        RecyclerViewUtils.disableChangeAnimations(recyclerView);
    }

    public static StringBuilder f(String prefix) {
        return new StringBuilder(prefix);
    }
}
