package app.items;

import android.view.View;

import app.binding.ItemNewsFirstBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless binder passed to NewsFirstHolder; it binds the first-news layout into an
 * ItemNewsFirstBinding.
 */
public final class NewsFirstBinder extends FunctionReferenceImpl implements Function1 {
  public static final NewsFirstBinder instance = new NewsFirstBinder();

  public NewsFirstBinder() {
    super(1, ItemNewsFirstBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemNewsFirstBinding;");
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemNewsFirstBinding.bind(view);
  }
}
