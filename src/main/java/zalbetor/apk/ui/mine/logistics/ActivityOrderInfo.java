package zalbetor.apk.ui.mine.logistics;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.activity.m_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.c1;

import com.google.android.material.tabs.TabLayout;

import api.RequestHelper;
import app.base.BindingActivity;
import app.base.LoadingTransformer;
import base.ResultDispatcher;
import app.base.ViewStateTransformer;
import click.ClickBinder;
import databinding.ActivityLogisticsOrderInfoBinding;
import error.ErrorMapper;
import app.logistics.ui.ApplySuccessCallback;
import app.logistics.ui.OrderInfoBinder;
import app.logistics.ui.OrderRefreshCallback;
import app.logistics.ui.UploadFilesSheet;
import mapper.ResponseMapper;
import app.collections.SubjectRepository;
import ui.TitleBar;
import app.user.AboutLinks;
import app.user.UserManager;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import y8.d0_2;
import y8.x;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;

/**
 * Shows one logistics order passed under "order". The order must be present before initEvents,
 * because fetchSubjectData dereferences it.
 */
public final class ActivityOrderInfo extends BindingActivity<ActivityLogisticsOrderInfoBinding> {

	public static final int DEFAULT_INDEX = 0;

	public LogisticsOrder order;
	public ActivityOrder.OrderMenu menu;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> firstAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> secondAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> thirdAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> fourthAdapter;
	public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			updateTabStyle(tab, true);
			// Tab positions index straight into the order's vehicle list. Tabs must be built from
			// that list, or get throws, and requireNonNull throws if the list is null.
			VehicleInfo item = Objects.requireNonNull(order.getVehicleInfos()).get(tab.getPosition());
			updateShippingStatus(item);
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			updateTabStyle(tab, false);
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}
	};
	public final ActivityResultLauncher resultLauncher;

	public ActivityOrderInfo() {
		super(ActivityOrderInfoBindingInflater.INSTANCE);
		b.d_2 contract = new b.d_2();
		// The launcher is registered in the constructor, since activity result registration has to
		// happen before the activity is started.
		resultLauncher = (ActivityResultLauncher) e0(new ResultDispatcher(14, this), contract);
	}

	@Override
	public final void readArguments(Bundle args) {
		if (args.containsKey("order")) {
			// A present but null "order" fails here rather than later in fetchSubjectData.
			order = Objects.requireNonNull(args.getParcelable("order"));
		}
		if (args.containsKey("menu")) {
			menu = args.getParcelable("menu");
		}
	}

	@Override
	public final void initView() {
		TitleBar.bind(this, findViewById(R.id.titleBar));
		TitleBar.applyStatusBar(this);

	}

	@Override
	public final void initEvents() {
		fetchSubjectData();
	}

	@Override
	public final void initData() {
		ClickBinder.bind(binding.tvTopMoney, it -> {
			// Scrolls to 800 px below the top of the more-info block. For example, a block at y =
			// 1200 scrolls to 2000.
			binding.scrollView.scrollTo(0, (int) binding.moreInfo.root.getY() + 800);
			return Unit.INSTANCE;
		});
	}

	public final void fetchSubjectData() {
		// Queries the subject for this order with the current user's token. The response and any
		// error go through the helper's mappers, and the result is bound to the view while a
		// loading indicator shows.
		String subjectKey = order.getSubjectKey();
		RequestHelper helper = SubjectRepository.Companion.get(this).helper;
		io.reactivex.Observable request = helper.service.querySubject(UserManager.instance.getToken(), subjectKey)
				.h(new ResponseMapper<>(helper.context));
		x fallback = c1.i(request, request, new ErrorMapper<>(helper.context));
		RequestHelper.ResponseHandler handler = new RequestHelper.ResponseHandler(helper.context);
		m_2.u(new d0_2<>(fallback, handler).l(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
				.e(new LoadingTransformer<>(this, null, 126))
				.d(new OrderInfoBinder(this));
	}

	public final void updateShippingStatus(VehicleInfo info) {
		VehicleInfo.ShippingInfo shippingInfo = info.getShippingInfo();
		if (shippingInfo == null) {
			binding.ilAddress.ivStatus.setVisibility(View.GONE);
		} else {
			binding.ilAddress.ivStatus.setVisibility(View.VISIBLE);
			// Only statuses 1, 2 and 3 have an icon. For a null or other status, the image stays
			// visible but keeps whatever icon it showed before.
			if ((shippingInfo.getStatus() != null && shippingInfo.getStatus() == 1)) {
				binding.ilAddress.ivStatus.setImageResource(R.mipmap.ic_logistics_send_info_status1);
			} else if ((shippingInfo.getStatus() != null && shippingInfo.getStatus() == 2)) {
				binding.ilAddress.ivStatus.setImageResource(R.mipmap.ic_logistics_send_info_status2);
			} else if ((shippingInfo.getStatus() != null && shippingInfo.getStatus() == 3)) {
				binding.ilAddress.ivStatus.setImageResource(R.mipmap.ic_logistics_send_info_status3);
			} else {
				return;
			}
		}
	}

	public final void updateTabStyle(TabLayout.Tab tab, boolean select) {
		// Only a TextView tab view gets the bold or normal style. Other views are left unchanged.
		View tabView = m_2.B(tab.view);
		TextView title;
		if (tabView instanceof TextView) {
			title = (TextView) tabView;
		} else {
			title = null;
		}
		if (title != null) {
			title.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));
		}
	}

	/**
	 * Images open the photo viewer at index 0 with a single-item list, and videos open the video
	 * player. A URL that is neither opens nothing.
	 */
	public static final void openMedia(ActivityOrderInfo info, String url) {
		if (AboutLinks.isImage(url)) {
			ArrayList list = l_2.d(new String[]{url});
			Integer index = 0;
			info.startActivity(new Intent(info, ActivityPhotoReview.class)
					.putExtra("index", index)
					.putStringArrayListExtra("urls", list));
		} else if (AboutLinks.isVideo(url)) {
			info.startActivity(ActivityVideoView.IntentBuilder.createIntent(info, l_2.d(new String[]{url})));
		}
	}

	public static final void showShippingInfoDialog(ActivityOrderInfo info) {
		UploadFilesSheet dialog = new UploadFilesSheet();
		dialog.listener = new OrderRefreshCallback(info);

		Bundle args = new Bundle();
		// The sheet gets the order under "data", and OrderRefreshCallback is notified when it
		// finishes.
		args.putParcelable("data", info.order);
		dialog.setArguments(args);
		dialog.show(info.getSupportFragmentManager(), UploadFilesSheet.class.getSimpleName());
	}

	public static final void requestSubjectInfo(ActivityOrderInfo info) {
		// The bottom action button reflects the request state while the apply call runs.
		io.reactivex.Completable request = SubjectRepository.Companion.get(info).applySubject(info.order.getSubjectKey());
		m_2.t(new u8.i_2(request, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), info)
				.b(new ViewStateTransformer(info, info.binding.bottomActionButton, null, 124))
				.a(new ApplySuccessCallback(info, info));
	}

}
