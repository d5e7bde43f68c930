package app.items;

import android.view.View;

import app.binding.ItemCompanyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless binder passed to CompanyHolder; it binds a company row, including the nested il
 * views, into an ItemCompanyBinding.
 */
public final class CompanyBinder extends FunctionReferenceImpl implements Function1 {
  public static final CompanyBinder instance = new CompanyBinder();

  public CompanyBinder() {
    super(1, ItemCompanyBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemCompanyBinding;");
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemCompanyBinding.bind(view);
  }
}
