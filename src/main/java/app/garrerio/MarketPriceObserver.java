/*
 * Shows market price data on the home top header. The first MarketPrice of the received list fills
 * the three value text views, while marketPriceView receives the whole list. When that first price
 * has a non-empty source, the observer also fetches futures through SubjectRepository and passes
 * the result, together with that price, to PriceSourceObserver.
 */
package app.garrerio;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.collections.SubjectRepository;
import app.binding.HomeTopBinding;
import app.observer.BindingHolder;
import app.base.LoadingTransformer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.MarketPrice;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MarketPriceObserver extends BindingHolder {
  public final HomeTopFragment fragment;

  @Override
  public final void onSuccess(Object result) {
    List prices = (List) result;
    Intrinsics.checkNotNullParameter(prices, "t");
    HomeTopFragment fragment = this.fragment;
    // firstOrNull yields null for an empty list, which skips every update below, including
    // marketPriceView.
    MarketPrice price = (MarketPrice) CollectionsKt.firstOrNull(prices);
    if (price != null) {
      ViewBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      TextView textView = ((HomeTopBinding) binding).tvValue;
      String text = price.getPriceValue();
      // A null field is shown as an empty string; the offset rate and the price offset below
      // follow the same rule.
      if (text == null) {
        text = "";
      }

      textView.setText((CharSequence) text);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      textView = ((HomeTopBinding) binding).tvValue2;
      text = price.getOffsetRate();
      if (text == null) {
        text = "";
      }

      textView.setText((CharSequence) text);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      textView = ((HomeTopBinding) binding).tvValue3;
      text = price.getPriceOffset();
      if (text == null) {
        text = "";
      }

      textView.setText((CharSequence) text);
      Integer showColor = price.getShowColor();
      int colorRes;
      int color;
      // Only a showColor of exactly 1 picks home_red; null or any other value, such as 0 or 2,
      // picks home_green, and the chosen color is applied to all three text views.
      if (showColor != null && showColor == 1) {
        Context context = fragment.requireContext();
        colorRes = R.color.home_red;
        color = ContextCompat.getColor(context, colorRes);
      } else {
        Context context = fragment.requireContext();
        colorRes = R.color.home_green;
        color = ContextCompat.getColor(context, colorRes);
      }

      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).tvValue.setTextColor(color);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).tvValue2.setTextColor(color);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).tvValue3.setTextColor(color);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).marketPriceView.setData(prices);
      if (price.getSource() != null) {
        String tag = price.getSource();
        Intrinsics.checkNotNull(tag);
        // The source must be non-null and contain at least one character; an empty string triggers
        // no request.
        if ((tag.length() > 0 ? 1 : 0) != 0) {
          // fetchFutures(true) is observed on the main thread, bound to the fragment's lifecycle
          // and wrapped in a LoadingTransformer before PriceSourceObserver subscribes.
          io.reactivex.Observable observable = app.lifecycle.LifecycleBinder.bindLifecycle(
                  SubjectRepository.Companion.getInstance(fragment.requireContext()).fetchFutures(true).observeOn(AndroidSchedulers.mainThread()), fragment)
              .compose(new LoadingTransformer<>(fragment, null, 122));
          Context context = fragment.requireContext();
          observable.subscribe(new PriceSourceObserver(price, fragment, context));
        }
      }
    }
  }

  public MarketPriceObserver(HomeTopFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }
}
