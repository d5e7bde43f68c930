/*
 * Shared Function1 that turns an inflated goods row View into an ItemComposeGoodsBinding via
 * ItemComposeGoodsBinding.bind; ComposeGoodsHolder passes instance to BindingViewHolder. invoke
 * casts to View and rejects null, and it never reads the name and signature strings given to the
 * base.
 */
package app.items;

import android.view.View;

import app.binding.ItemComposeGoodsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComposeGoodsBinder extends FunctionReferenceImpl implements Function1 {
  public static final ComposeGoodsBinder instance = new ComposeGoodsBinder();

  public ComposeGoodsBinder() {
    super(1, ItemComposeGoodsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemComposeGoodsBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemComposeGoodsBinding.bind(view);
  }
}
