package app.base;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * ConsumerAdapter — passes each accepted value on to a function;
 * {@code kind} selects the call site it serves.
 */
public final class ConsumerAdapter implements Consumer {
    /**
     * The function every accepted value is passed to.
     */
    public final Function1 function;
    public final int kind;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every kind does the same thing and passes the value to the function unchanged.
     */
    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // A null function fails here, before invoke.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
