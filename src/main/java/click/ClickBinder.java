/*
 * One static bind that sets a view's click listener from a Kotlin function, plus aliases under
 * other names that all call it.
 */
package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets what a click on a view does, given as a function of the clicked view.
 */
public final class ClickBinder {

    /**
     * No instances; every member is static.
     */
    private ClickBinder() {
    }

    public static void bind(View view, Function1<? super View, Unit> onClick) {
        // The method reference adapts the function to OnClickListener; the Unit it returns is
        // dropped, and an earlier listener is replaced.
        view.setOnClickListener(onClick::invoke);
    }

    /**
     * Each alias passes its arguments to bind unchanged.
     */
    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        bind(view, onClick);
    }

    public static void onClick(View view, Function1<? super View, Unit> onClick) {
        bind(view, onClick);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> onClick) {
        bind(view, onClick);
    }

    public static void bindClick(View view, Function1<? super View, Unit> onClick) {
        bind(view, onClick);
    }
}
