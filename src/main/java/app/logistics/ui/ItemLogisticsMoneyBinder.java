/*
 * Wraps ItemLogisticsMoneyMainBinding.bind as a one-argument function object, so a caller can turn
 * an item View into its binding through the shared INSTANCE.
 */
package app.logistics.ui;

import android.view.View;

import databinding.ItemLogisticsMoneyMainBinding;

/**
 * ItemLogisticsMoneyMainBinding 的 bind 函数引用
 */
public final class ItemLogisticsMoneyBinder extends u9.h_2 implements t9.l_2 {

    public static final ItemLogisticsMoneyBinder INSTANCE = new ItemLogisticsMoneyBinder();

    public ItemLogisticsMoneyBinder() {
        super(1, ItemLogisticsMoneyMainBinding.class, "bind",
                "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsMoneyMainBinding;");
    }

    @Override
    public final Object b(Object o) {
        View view = (View) o;
        return ItemLogisticsMoneyMainBinding.bind(view);
    }
}
