/*
 * Shared Function1 that maps an inflated news row View to an ItemNewsBinding through
 * ItemNewsBinding.bind; NewsHolder hands instance to BindingViewHolder, and null is rejected.
 */
package app.items;

import android.view.View;

import app.binding.ItemNewsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NewsBinder extends Lambda implements Function1 {
  public static final NewsBinder instance = new NewsBinder();

  public NewsBinder() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemNewsBinding.bind(view);
  }
}
