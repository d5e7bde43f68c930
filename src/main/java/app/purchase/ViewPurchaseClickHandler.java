/*
 * Click handler bound to the contract row once the contract is completed. It posts the current
 * contractId to viewPurchaseContract, maps errors like the other BillService calls, extracts the
 * viewing link with ViewLinkReader, and hands it on the main thread to ContractWebLinkOpener,
 * which shows it inside ActivityWebContent.
 */
package app.purchase;

import android.view.View;


import java.util.Map;

import app.base.LoadingTransformer;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.user.FunctionAdapter;
import app.remote.api.ViewLinkReader;
import app.remote.api.ThrowableMapper;
import app.remote.api.ErrorMapper;
import app.user.UserManager;

import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPurchaseClickHandler extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final ActivityPurchaseInfo activity;

   public ViewPurchaseClickHandler(ActivityPurchaseInfo activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object b(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      SubjectRepository repository = SubjectRepository.Companion.getInstance(activity);
      // contractInfo is read when the row is tapped, so the id comes from the contract last stored
      // by ContractInfoHandler; a null value fails here.
      ContractInfo info = activity.contractInfo;
      Intrinsics.checkNotNull(info);
      String contractId = info.getContractId();
      Intrinsics.checkNotNullParameter(contractId, "contractId");
      BillService dataSource = repository.dataSource;
      // Gson writes the body as {"data":{"contractId":<id>},"ticket":<user ticket>}; for example,
      // id "C7" gives a data part of {"contractId":"C7"}.
      kotlin.Pair[] pairs = new kotlin.Pair[2];
      Map data = java.util.Collections.singletonMap("contractId", contractId);
      pairs[0] = new kotlin.Pair<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new kotlin.Pair<>("ticket", ticket);
      Map params = MapsKt.mapOf(pairs);
      okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(params));
      // flatMap applies ErrorMapper to each response, and onErrorResumeNext switches to the stream
      // ThrowableMapper returns, so failures reach the subscriber through that stream.
      io.reactivex.Observable request = dataSource.api.viewPurchaseContract(body).flatMap(new ErrorMapper<>(dataSource.context));
      io.reactivex.Observable checked = request.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
      BillService.ErrorHandler resultMapper = new BillService.ErrorHandler(dataSource.context);
      io.reactivex.Observable result = checked.map(resultMapper);
      ViewLinkReader reader = ViewLinkReader.INSTANCE;
      // FunctionAdapter wraps ViewLinkReader so that flatMap turns each mapped reply into the link
      // string ContractWebLinkOpener receives.
      io.reactivex.Observable viewLink = result.flatMap(new FunctionAdapter(3, reader));
      Intrinsics.checkNotNullExpressionValue(viewLink, "dataInterface.getViewPur\u2026viewLink\"])\n            }");
      // The chain is bound to the activity's lifecycle and observed on the main thread, because
      // the opener starts an activity; LoadingTransformer wraps the request for this activity.
      app.lifecycle.LifecycleBinder.bindLifecycle(viewLink.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), activity).compose(new LoadingTransformer<>(activity, null, 126)).subscribe(new ContractWebLinkOpener(activity));
      return Unit.INSTANCE;
   }
}
