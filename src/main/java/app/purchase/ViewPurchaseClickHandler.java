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

public final class ViewPurchaseClickHandler extends u9.j_2 implements t9.l_2 {
   public final ActivityPurchaseInfo activity;

   public ViewPurchaseClickHandler(ActivityPurchaseInfo activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object b(Object o) {
      u9.i_2.f((View) o, "it");
      SubjectRepository repository = SubjectRepository.Companion.getInstance(activity);
      ContractInfo info = activity.contractInfo;
      u9.i_2.c(info);
      String contractId = info.getContractId();
      u9.i_2.f(contractId, "contractId");
      DataSource dataSource = repository.dataSource;
      k9.d_2[] pairs = new k9.d_2[2];
      Map data = d1_2.l("contractId", contractId);
      pairs[0] = new k9.d_2<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new k9.d_2<>("ticket", ticket);
      // Builds {"data": {"contractId": ...}, "ticket": ...}.
      Map params = l9.n.Z(pairs);
      ha.z body = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), dataSource.json.f(params));
      l8.l_2 request = dataSource.dataInterface.getViewPurchase(body).h(new ErrorMapper<>(dataSource.context));
      y8.x checked = c1.i(request, request, new ThrowableMapper<>(dataSource.context));
      DataSource.ResultMapper resultMapper = new DataSource.ResultMapper(dataSource.context);
      l8.l_2 result = new y8.d0_2<>(checked, resultMapper);
      ViewLinkReader reader = ViewLinkReader.INSTANCE;
      l8.l_2 viewLink = result.h(new IndexedFunction(2, reader));
      u9.i_2.e(viewLink, "dataInterface.getViewPur\u2026viewLink\"])\n            }");
      androidx.activity.m_2.u(viewLink.l(m8.a_2.a()), activity).e(new LoadingTransformer<>(activity, null, 126)).d(new ContractWebLinkOpener(activity));
      return k9.i_2.a;
   }
}
