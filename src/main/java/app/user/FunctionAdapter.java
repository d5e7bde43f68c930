/*
 * Adapts a Kotlin one-argument function to RxJava, serving as a mapping Function through apply and
 * as a Consumer through accept. Each call passes its argument straight to the wrapped function.
 * accept discards the result, while apply casts it to the type chosen by kind. The kind is fixed
 * at construction; in this code UserManager builds kind 0 for its user flatMap and kind 5 for the
 * role parser.
 */
package app.user;

import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;


public final class FunctionAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    /**
     * Chooses only the result cast in apply. Any int is accepted, and values outside 0 to 6, such
     * as 7 or -1, reach the List branch.
     */
    public final int kind;

    /**
     * Not checked at construction, so a null function fails only when apply or accept first runs.
     */
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public void accept(Object arg0) {
        // Every accept branch behaves the same.
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = this.function;
                // Throws the Kotlin null-check exception naming $tmp0 when the function is null;
                // whatever invoke returns is dropped.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(arg0);
                break;
            }

            case 1: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(arg0);
                break;
            }

            case 2: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(arg0);
                break;
            }

            default: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(arg0);
                break;
            }
        }
    }

    @Override
    public Object apply(Object arg0) {
        // The kind only changes the cast on the result: kinds 0, 1 and 3 to 6 cast to ObservableSource, kind 2 to
        // Map, and any other kind to List. A mismatched kind fails with ClassCastException at the
        // cast.
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // flatMap subscribes to the cast result. A null return passes the cast, but
                // RxJava's flatMap rejects a null source with a NullPointerException.
                return (ObservableSource) function.invoke(arg0);
            }

            case 1: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg0);
            }

            case 2: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Example: a function returning a LinkedHashMap passes this cast, while one
                // returning an Observable throws here.
                return (Map) function.invoke(arg0);
            }

            case 3: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg0);
            }

            case 4: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg0);
            }

            case 5: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg0);
            }

            case 6: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg0);
            }

            default: {
                kotlin.jvm.functions.Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(arg0);
            }
        }
    }
    
    /**
     * Stores both values as given; both fields are final, so the pair never changes afterwards.
     */
    public FunctionAdapter(int kind, kotlin.jvm.functions.Function1 function) { this.kind = kind; this.function = function; }
}
