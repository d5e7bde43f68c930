/*
 * Shared Function1 that maps an inflated menu View to a NewMenuItemBinding with
 * NewMenuItemBinding.bind; NewMenuHolder passes instance to BindingViewHolder, and null views are
 * rejected.
 */
package app.items;

import android.view.View;

import app.binding.NewMenuItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NewMenuBinder extends Lambda implements Function1 {
  public static final NewMenuBinder instance = new NewMenuBinder();

  public NewMenuBinder() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return NewMenuItemBinding.bind(view);
  }
}
