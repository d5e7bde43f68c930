package app.purchase;

import android.view.View;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import java.util.Map;

import app.base.LoadingTransformer;
import app.collections.SubjectRepository;
import app.data.DataSource;
import app.data.IndexedFunction;
import app.remote.api.ViewLinkReader;
import app.error.ThrowableMapper;
import app.response.ErrorMapper;
import app.user.UserManager;

import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;

public final class ViewPurchaseClickHandler extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final ActivityPurchaseInfo activity;

   public ViewPurchaseClickHandler(ActivityPurchaseInfo activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object b(Object o) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
      SubjectRepository repository = SubjectRepository.Companion.getInstance(activity);
      ContractInfo info = activity.contractInfo;
      kotlin.jvm.internal.Intrinsics.checkNotNull(info);
      String contractId = info.getContractId();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contractId, "contractId");
      DataSource dataSource = repository.dataSource;
      kotlin.Pair[] pairs = new kotlin.Pair[2];
      Map data = d1_2.l("contractId", contractId);
      pairs[0] = new kotlin.Pair<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new kotlin.Pair<>("ticket", ticket);
      // Builds {"data": {"contractId": ...}, "ticket": ...}.
      Map params = l9.n.Z(pairs);
      okhttp3.RequestBody body = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), dataSource.json.f(params));
      io.reactivex.Observable request = dataSource.dataInterface.getViewPurchase(body).h(new ErrorMapper<>(dataSource.context));
      y8.x checked = c1.i(request, request, new ThrowableMapper<>(dataSource.context));
      DataSource.ResultMapper resultMapper = new DataSource.ResultMapper(dataSource.context);
      io.reactivex.Observable result = new y8.d0_2<>(checked, resultMapper);
      ViewLinkReader reader = ViewLinkReader.INSTANCE;
      io.reactivex.Observable viewLink = result.h(new IndexedFunction(2, reader));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLink, "dataInterface.getViewPur\u2026viewLink\"])\n            }");
      androidx.activity.m_2.u(viewLink.l(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), activity).e(new LoadingTransformer<>(activity, null, 126)).d(new ContractWebLinkOpener(activity));
      return kotlin.Unit.INSTANCE;
   }
}
