/*
 * Detail screen for a single logistics order passed in through the arguments. readArguments stores
 * the order, and initEvents starts fetchSubjectData, which loads the order detail through
 * BillService's API and hands the result to OrderInfoBinder on the main thread behind a loading
 * indicator. Tabs, one per vehicle, switch the shipping status icon and bold the selected title.
 * Static helpers open media, show an upload sheet whose callback refreshes the screen, and load
 * the subject; any screen started through resultLauncher that returns RESULT_OK triggers another
 * fetch.
 */
package zalbetor.apk.ui.mine.logistics;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.tabs.TabLayout;

import app.remote.api.BillService;
import app.base.BindingActivity;
import app.base.LoadingTransformer;

import app.base.ViewStateTransformer;
import click.ClickBinder;
import app.binding.LogisticsOrderInfoActivityBinding;
import app.remote.api.ThrowableMapper;
import app.logistics.ui.ApplySuccessCallback;
import app.logistics.ui.OrderInfoBinder;
import app.logistics.ui.OrderRefreshCallback;
import app.logistics.ui.UploadFilesSheet;
import app.remote.api.ErrorMapper;
import app.collections.SubjectRepository;
import statusbar.StatusBarUtils;
import app.user.AboutLinks;
import app.user.UserManager;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;



import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;

public final class ActivityOrderInfo extends BindingActivity<LogisticsOrderInfoActivityBinding> {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Set from the "order" argument; fetchSubjectData and the static helpers read its subject key,
	 * so it has to be present before initEvents runs.
	 */
	public LogisticsOrder order;
	/** The same order under the name the click handlers read. */
	public LogisticsOrder mOrder;
	/**
	 * Optional; stays null when the arguments carry no "menu".
	 */
	public ActivityOrder.OrderMenu menu;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> firstAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> secondAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> thirdAdapter;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> fourthAdapter;
	/**
	 * The tab position indexes order.getVehicleInfos(), so tabs must match the vehicle list one to
	 * one and in order; requireNonNull throws if that list is null.
	 */
	public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			updateTabStyle(tab, true);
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
		androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
		// The launcher is registered in the constructor, since activity result registration has to
		// happen before the activity is started.
		// A screen opened through it that reports RESULT_OK makes this one load the order again.
		resultLauncher = registerForActivityResult(contract, result -> {
			if (result.getResultCode() == RESULT_OK) {
				fetchSubjectData();
			}
		});
	}

	@Override
	public final void readArguments(Bundle args) {
		// Both keys are checked first, so a missing key leaves the field unchanged instead of
		// storing null.
		if (args.containsKey("order")) {
			order = Objects.requireNonNull(args.getParcelable("order"));
			mOrder = order;
		}
		if (args.containsKey("menu")) {
			menu = args.getParcelable("menu");
		}
	}

	@Override
	public final void initView() {
		StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
		StatusBarUtils.init(this);

	}

	@Override
	public final void initEvents() {
		// Loading starts here rather than in initView, after arguments and views are ready.
		fetchSubjectData();
	}

	@Override
	public final void initData() {
		ClickBinder.bind(binding.tvTopMoney, it -> {
			// Scrolls to 800 pixels below the more-info section's Y position, which getY gives
			// relative to its parent.
			binding.scrollView.scrollTo(0, (int) binding.moreInfo.root.getY() + 800);
			return Unit.INSTANCE;
		});
	}

	public final void fetchSubjectData() {
		String subjectKey = order.getSubjectKey();
		// The request carries the user's ticket and the order's subject key; results pass through
		// ErrorMapper, errors resume through ThrowableMapper, the ErrorHandler map runs, and
		// delivery moves to the main thread, bound to this activity's lifecycle.
		BillService helper = SubjectRepository.holder.getInstance(this).dataSource;
		io.reactivex.Observable request = helper.api.getSolicitOrderDetail(UserManager.helper.getTicket(), subjectKey)
				.flatMap(new ErrorMapper<>(helper.context));
		io.reactivex.Observable fallback = request.onErrorResumeNext(new ThrowableMapper<>(helper.context));
		BillService.ErrorHandler handler = new BillService.ErrorHandler(helper.context);
		LifecycleBinder.bindLifecycle(fallback.map(handler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
				.compose(new LoadingTransformer<>(this, null, 126))
				.subscribe(new OrderInfoBinder(this));
	}

	public final void updateShippingStatus(VehicleInfo info) {
		VehicleInfo.ShippingInfo shippingInfo = info.getShippingInfo();
		// No shipping info hides the icon; status 1, 2 or 3 picks the matching icon, while any
		// other or null status leaves the icon visible with its current image.
		if (shippingInfo == null) {
			binding.ilAddress.ivStatus.setVisibility(View.GONE);
		} else {
			binding.ilAddress.ivStatus.setVisibility(View.VISIBLE);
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
		// Expects the tab's title TextView at child index 1; if that child is missing or of
		// another type, the style is left unchanged.
		View tabView = tab.view.getChildAt(1);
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

	public static final void openMedia(ActivityOrderInfo info, String url) {
		// An image URL opens the photo viewer on a one-item list at index 0, a video URL opens the
		// video view, and any other URL does nothing.
		if (AboutLinks.isImageUrl(url)) {
			ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{url});
			Integer index = 0;
			info.startActivity(new Intent(info, ActivityPhotoReview.class)
					.putExtra("index", index)
					.putStringArrayListExtra("urls", list));
		} else if (AboutLinks.isVideoUrl(url)) {
			info.startActivity(ActivityVideoView.IntentBuilder.INSTANCE.createIntent(info, kotlin.collections.CollectionsKt.arrayListOf(new String[]{url})));
		}
	}

	public static final void showShippingInfoDialog(ActivityOrderInfo info) {
		// The sheet receives the current order under "data" and an OrderRefreshCallback bound to
		// this activity; the class's simple name serves as the fragment tag.
		UploadFilesSheet dialog = new UploadFilesSheet();
		dialog.listener = new OrderRefreshCallback(info);

		Bundle args = new Bundle();
		args.putParcelable("data", info.order);
		dialog.setArguments(args);
		dialog.show(info.getSupportFragmentManager(), UploadFilesSheet.class.getSimpleName());
	}

	public static final void requestSubjectInfo(ActivityOrderInfo info) {
		// Loads the subject for the order's key, observes on the main thread, ties progress to
		// bottomActionButton through ViewStateTransformer, and reports to ApplySuccessCallback,
		// which receives the activity in both arguments.
		io.reactivex.Completable request = SubjectRepository.holder.getInstance(info).loadSubject(info.order.getSubjectKey());
		LifecycleBinder.bindLifecycle(request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), info)
				.compose(new ViewStateTransformer(info, info.binding.bottomActionButton, null, 124))
				.subscribe(new ApplySuccessCallback(info, info));

	}

}
