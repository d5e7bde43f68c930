/*
 * Wraps SendInfoContentBinding.bind as a one-argument function object. SendStatisticsItem's view
 * holder passes INSTANCE to its base, so each row binds to a view that already exists instead of
 * inflating one.
 */
package app.purchase;

import android.view.View;

import app.binding.SendInfoContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SendInfoContentBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final SendInfoContentBindFunction INSTANCE = new SendInfoContentBindFunction();

    public SendInfoContentBindFunction() {
        super(1, SendInfoContentBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendInfoContentBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        // The argument is cast to View; a non-View argument throws ClassCastException.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SendInfoContentBinding.bind(view);
    }
}
