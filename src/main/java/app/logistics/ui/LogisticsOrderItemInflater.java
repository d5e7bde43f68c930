package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsOrderItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds an inflated row of the logistics order list to its view binding.
 */
public final class LogisticsOrderItemInflater extends Lambda<LogisticsOrderItemBinding> implements Function1<View, LogisticsOrderItemBinding> {
    public static final LogisticsOrderItemInflater INSTANCE = new LogisticsOrderItemInflater();

    public LogisticsOrderItemInflater() {
        super(1);
    }

    @Override
    public final LogisticsOrderItemBinding invoke(View view) {
        return LogisticsOrderItemBinding.bind(view);
    }
}
