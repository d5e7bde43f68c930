/*
 * A singleton function reference that binds an existing View to a
 * LogisticsManagerSupportItemBinding; invoke, inherited from t9.l_2, forwards to b, which casts
 * its argument to View and calls the static bind.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsManagerSupportItemBinding;

public final class LogisticsSupportItemBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {

    public static final LogisticsSupportItemBinder INSTANCE = new LogisticsSupportItemBinder();

    public LogisticsSupportItemBinder() {
        super(1, LogisticsManagerSupportItemBinding.class, "bind",
                "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsManagerSupportBinding;", 0);
    }

    @Override
    public final Object b(Object p1) {
        return LogisticsManagerSupportItemBinding.bind((View) p1);
    }

}
