/*
 * Shared Function1 that maps a View to a ReplyHistoryItem via ReplyHistoryItem.bind;
 * NewsFirstHolder passes instance to BindingViewHolder, and NewsFirstItem casts mViewBinding to
 * that type.
 */
package app.items;

import android.view.View;

import app.binding.ReplyHistoryItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NewsFirstBinder extends Lambda implements Function1 {
  public static final NewsFirstBinder instance = new NewsFirstBinder();

  public NewsFirstBinder() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ReplyHistoryItem.bind(view);
  }
}
