/*
 * Handles a successful String result by opening the contract review screen for it: the string
 * becomes the only element of a new list, ActivityContractReview.IntentBuilder builds the intent
 * from that list and the Context returned by presenter.q(), and presenter.a, cast to
 * QuoteInfoView, starts the activity.
 */
package app.garrerio;

import android.content.Context;

import app.mvp.MvpView;
import app.observer.BindingHolder;

import com.zalroro.baselibrary.base.MVPBasePresenter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.home.QuoteInfoPresenter;

public final class ContractReviewObserver extends BindingHolder {
  public final QuoteInfoPresenter presenter;

  @Override
  public final void onSuccess(Object result) {
    // The result must be a non-null String; a null fails checkNotNullParameter and any other type
    // fails the cast.
    String type = (String) result;
    Intrinsics.checkNotNullParameter(type, "t");
    MVPBasePresenter presenter = this.presenter;
    MvpView view = (QuoteInfoView) presenter.a;
    int index = ActivityContractReview.DEFAULT_INDEX;
    Context context = presenter.q();
    ArrayList<String> types = new ArrayList<>();
    types.add(type);
    view.startActivity(ActivityContractReview.IntentBuilder.createIntent(context, types));
  }

  public ContractReviewObserver(QuoteInfoPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }
}
