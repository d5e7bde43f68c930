package app.items;

import android.view.View;

import app.binding.ItemNewsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless binder passed to NewsHolder; it binds an inflated news row into an
 * ItemNewsBinding.
 */
public final class NewsBinder extends FunctionReferenceImpl implements Function1 {
  public static final NewsBinder instance = new NewsBinder();

  public NewsBinder() {
    super(1, ItemNewsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemNewsBinding;");
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemNewsBinding.bind(view);
  }
}
