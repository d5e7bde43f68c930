/*
 * Role-dependent tab screen for logistics tenders. isStaff reads the current user's type from
 * UserManager, and getTabMenus, createFragment and initEvents each call it again, so the tab
 * titles, the page class and the filter button follow the role at the moment each is built. Staff
 * get LogisticsManagerFragment pages and a filter that opens FilterDialog wired to
 * DateFilterListener; everyone else gets FragmentManagerSupport pages. TopMenu extends Property,
 * which extends TabStatus, so one stage number fills type, menuType, id and status.
 */
package zalbetor.apk.ui.mine.logistics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.LogisticsOrderBinding;
import app.logistics.ui.DateFilterListener;
import app.logistics.ui.FilterDialog;
import app.logistics.ui.FragmentManagerSupport;
import app.logistics.ui.LogisticsManagerFragment;
import app.user.UserManager;
import app.tabs.BaseTabActivity;
import statusbar.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import zalbetor.apk.R;

/**
 * Logistics tenders, one tab per stage. A carrier (type 4) follows the tenders open to it: to
 * quote, quoted, won. Staff (type 0) follow the tenders they published: quoting, opened (a quote to
 * choose), chosen, and may filter them (FilterDialog: tab, company, dates, start and end points).
 * Each page gets its TopMenu under "menu".
 */
public final class ActivityManager extends BaseTabActivity<ActivityManager.TopMenu, LogisticsOrderBinding> {

	/** The filter's dates as the tender list sends them. */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public ActivityManager() {
		super(ActivityOrderBindingInflater.INSTANCE);
	}

	/** Staff (type 0) see the tenders they published; everyone else the carrier's pages. */
	public static boolean isStaff() {
		zalbetor.apk.model.UserModel user = UserManager.helper.getCurrentUser();
		// A missing user or a null type counts as not staff; the null check must come first
		// because comparing the Integer with 0 unboxes it.
		return user != null && user.getType() != null && user.getType() == 0;
	}

	@Override
	public final io.reactivex.Observable<List<TopMenu>> getTabMenus() {
		// Both roles get three tabs with stages 1, 2 and 3; only the titles differ.
		TopMenu[] items = new TopMenu[3];
		if (isStaff()) {
			items[0] = new TopMenu(1, getString(R.string.logistics_manage_tab3_title));
			items[1] = new TopMenu(2, getString(R.string.logistics_manage_tab4_title));
			items[2] = new TopMenu(3, getString(R.string.logistics_manage_tab6_title));
			return io.reactivex.Observable.just(Arrays.asList(items));
		}
		items[0] = new TopMenu(1, getString(R.string.logistics_manage_tab1_title));
		items[1] = new TopMenu(2, getString(R.string.logistics_manage_tab2_title));
		items[2] = new TopMenu(3, getString(R.string.logistics_manage_tab5_title));
		return io.reactivex.Observable.just(Arrays.asList(items));
	}

	@Override
	public final int getTabMode() {
		return 1;
	}

	@Override
	public final Fragment createFragment(int index) {
		Bundle bundle = new Bundle();
		// index picks the tab's TopMenu from the base class's menus list, so each page receives
		// the same stage as its tab.
		bundle.putParcelable("menu", menus.get(index));
		Fragment fragment = isStaff() ? new LogisticsManagerFragment() : new FragmentManagerSupport();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public final void initView() {
		StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
		StatusBarUtils.init(this);
	}

	@Override
	public final void initEvents() {
		super.initEvents();
		// The filter shows only for staff, and the history entry is always hidden here.
		binding.tvFilter.setVisibility(isStaff() ? View.VISIBLE : View.GONE);
		binding.tvHistory.setVisibility(View.GONE);
		binding.tvFilter.setOnClickListener(v -> {
			FilterDialog filter = new FilterDialog();
			// The listener is set before show, so it is in place before the dialog appears.
			filter.listener = new DateFilterListener(this);
			filter.show(getSupportFragmentManager(), FilterDialog.class.getSimpleName());
		});
	}

	/** The staff's filter, posted to every tender page: company, dates, start and end points. */
	public static final class FilterEvent {
		public final String status;
		public final String startTime;
		public final String endTime;
		public final String keyword;
		public final String type;

		public FilterEvent(String status, String startTime, String endTime, String keyword, String type) {
			this.status = status;
			this.startTime = startTime;
			this.endTime = endTime;
			this.keyword = keyword;
			this.type = type;
		}
	}

	/** A tab's stage as the list sends it and the staff's detail reads it (staff: 1 quoting, 2 opened, 3 chosen). */
	public static class Property extends TabStatus {
		/**
		 * All four fields hold the constructor's argument; for example, new Property(2) has type,
		 * menuType, id and status all equal to 2.
		 */
		public final int type;
		public final int menuType;

		public Property(int type) {
			super(type);
			this.type = type;
			this.menuType = type;
		}
	}

	@Override
	public final void initData() {
	}

	/**
	 * A tab's stage as the detail screen and its binder read it: id and status.
	 */
	public static class TabStatus {
		public final int id;
		public final int status;

		public TabStatus(int type) {
			this.id = type;
			this.status = type;
		}
	}

	/**
	 * A tab: its stage, sent as the list's type (1 to 3), and its title.
	 */
	public static final class TopMenu extends Property implements BaseTabActivity.TabMenu, Parcelable {

		public final String name;

		public TopMenu(int type, String name) {
			super(type);
			this.name = name;
		}

		/**
		 * The stage, which is 1 to 3 for the tabs built in getTabMenus.
		 */
		public final int getType() {
			return type;
		}

		@Override
		public final String getName() {
			return name;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			// Only type and name are written; on reading, the constructor fills menuType, id and
			// status from type again, so the copy equals the original.
			out.writeInt(type);
			out.writeString(name);
		}

		/**
		 * Android finds this static CREATOR field to rebuild a TopMenu, reading the int and the
		 * string in write order.
		 */
		public static final Creator<TopMenu> CREATOR = new Creator<TopMenu>() {
			@Override
			public TopMenu createFromParcel(Parcel in) {
				return new TopMenu(in.readInt(), in.readString());
			}

			@Override
			public TopMenu[] newArray(int size) {
				return new TopMenu[size];
			}
		};
	}
}
