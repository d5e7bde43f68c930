package app.purchase;

import android.view.View;

import app.binding.LayoutSendItemBinding;

/**
 * Shared stateless binder that turns an inflated view into its LayoutSendItemBinding.
 */
public final class SendItemBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {

  public static final SendItemBinder INSTANCE = new SendItemBinder();

  public SendItemBinder() {
    super(1, LayoutSendItemBinding.class, "bind",
        "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutSendItemBinding;");
  }

  @Override public Object b(Object p1) {
    return LayoutSendItemBinding.bind((View) p1);
  }
}
