/*
 * Wraps LogisticsOrderAddressBinding.bind as a one-argument function from a View to its binding,
 * shared through the single INSTANCE so callers can pass it wherever a View-to-binding function is
 * expected.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsOrderAddressBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindAddressFunction extends kotlin.jvm.internal.Lambda<LogisticsOrderAddressBinding>
        implements Function1<View, LogisticsOrderAddressBinding> {
    public static final BindAddressFunction INSTANCE = new BindAddressFunction();

    public BindAddressFunction() {
        super(1);
    }

    @Override
    public LogisticsOrderAddressBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return LogisticsOrderAddressBinding.bind(view);

    }
}
