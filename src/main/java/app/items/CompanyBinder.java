/*
 * Shared Function1 that maps an item View to an ItemCompanyBinding through
 * ItemCompanyBinding.bind; CompanyHolder passes instance to BindingViewHolder. Its typed invoke
 * needs no cast from Object.
 */
package app.items;

import android.view.View;

import app.binding.ItemCompanyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CompanyBinder extends Lambda<ItemCompanyBinding> implements Function1<View, ItemCompanyBinding> {
  public static final CompanyBinder instance = new CompanyBinder();

  public CompanyBinder() {
    super(1);
  }

  @Override
  public ItemCompanyBinding invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemCompanyBinding.bind(view);
  }
}
