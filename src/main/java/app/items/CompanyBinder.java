package app.items;

import android.view.View;

import app.binding.CompanyItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless binder passed to CompanyHolder; it binds a company row, including the nested il
 * views, into an ItemCompanyBinding.
 */
public final class CompanyBinder extends Lambda<CompanyItemBinding> implements Function1<View, CompanyItemBinding> {
  public static final CompanyBinder instance = new CompanyBinder();

  public CompanyBinder() {
    super(1);
  }

  @Override
  public CompanyItemBinding invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    return CompanyItemBinding.bind(view);
  }
}
