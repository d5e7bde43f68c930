package app.purchase;

import android.view.View;

import app.binding.SendItemBinding;

/**
 * Shared stateless binder that turns an inflated view into its SendItemBinding.
 */
public final class SendItemBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {

  public static final SendItemBinder INSTANCE = new SendItemBinder();

  public SendItemBinder() {
    super(1, SendItemBinding.class, "bind",
        "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/SendItemBinding;", 0);
  }

  @Override public Object b(Object p1) {
    return SendItemBinding.bind((View) p1);
  }
}
