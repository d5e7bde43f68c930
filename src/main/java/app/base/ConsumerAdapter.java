package app.base;

import java.text.NumberFormat;

import app.functions.Function1;
import app.garrerio.HomeTopFragment;
import functional.ValueConsumer;
import intrinsics.Intrinsics;

import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import zalbetor.apk.ui.orders.ActivityOrderInfo;

/**
 * ConsumerAdapter — passes each accepted value on to a function;
 * {@code kind} selects the call site it serves.
 */
public final class ConsumerAdapter implements ValueConsumer {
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
     * Every kind does the same thing and passes the value to the function unchanged. The only
     * difference between branches is which class's static member they read first, which can
     * trigger that class's initialisation.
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
                HomeTopFragment.Companion companion = HomeTopFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                NumberFormat numberFormat = ActivityPurchaseInfo.percentFormat;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                int defaultValue = ActivityOrderInfo.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
