/*
 * Shows the user's logistics orders as a tabbed list, one tab per status filter, with a filter
 * control above it. getTabMenus supplies five OrderMenu entries, and createFragment reads the
 * inherited menus list to give each tab a FragmentOrderList. Each fragment receives its OrderMenu
 * parcelled under the "menu" key. initData wires the filter control to a bottom sheet.
 */
package zalbetor.apk.ui.mine.logistics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import click.ClickBinder;
import app.binding.LogisticsOrderBinding;
import app.logistics.ui.FilterBottomSheet;
import app.logistics.ui.FilterEventPoster;
import app.logistics.ui.FragmentOrderList;
import app.tabs.BaseTabActivity;
import statusbar.StatusBarUtils;

import java.util.List;

import kotlin.Unit;

import zalbetor.apk.R;

public final class ActivityOrder extends BaseTabActivity<ActivityOrder.OrderMenu, LogisticsOrderBinding> {

	public static final int DEFAULT_INDEX = 0;

	public ActivityOrder() {
		super(ActivityOrderBindingInflater.INSTANCE);
	}

	@Override
	public final io.reactivex.Observable<List<OrderMenu>> getTabMenus() {
		// Index 0 has a null status and stands for the unfiltered "all" tab, while indexes 1 to 4
		// carry status codes equal to their position; Observable.just emits the whole list once.
		OrderMenu[] items = new OrderMenu[5];
		items[0] = new OrderMenu(null, getString(R.string.logistics_order_mine_label_all));
		items[1] = new OrderMenu(1, getString(R.string.logistics_order_mine_label1));
		items[2] = new OrderMenu(2, getString(R.string.logistics_order_mine_label2));
		items[3] = new OrderMenu(3, getString(R.string.logistics_order_mine_label3));
		items[4] = new OrderMenu(4, getString(R.string.logistics_order_mine_label4));
		return io.reactivex.Observable.just(java.util.Arrays.asList(items));
	}

	@Override
	public final int getTabMode() {
		return 1;
	}

	@Override
	public final Fragment createFragment(int index) {
		// While menus is still null an empty placeholder Fragment is returned; otherwise index
		// must lie within the list, or get throws IndexOutOfBoundsException.
		List<? extends OrderMenu> menus = this.menus;
		if (menus != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("menu", menus.get(index));
			Fragment fragment = new FragmentOrderList();
			fragment.setArguments(bundle);
			return fragment;
		}
		return new Fragment();
	}

	@Override
	public final void initView() {
		StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
		StatusBarUtils.init(this);
	}

	@Override
	public final void initEvents() {
		// The inherited event setup runs first, then this screen shows the filter control and
		// hides the history control of the shared layout.
		super.initEvents();
		setTitle(R.string.logistics_order_mine_title);
		binding.tvFilter.setVisibility(View.VISIBLE);
		binding.tvHistory.setVisibility(View.GONE);
	}

	@Override
	public final void initData() {
		// Each click opens a new FilterBottomSheet with a fresh FilterEventPoster; the lambda
		// returns Unit because ClickBinder takes a Kotlin function.
		ClickBinder.bind(binding.tvFilter, it -> {
			new FilterBottomSheet().show(getSupportFragmentManager(), new FilterEventPoster());

			return Unit.INSTANCE;
		});
	}

	/**
	 * Pairs an optional status code with a tab label; it is Parcelable so it can travel in
	 * fragment arguments.
	 */
	public static final class OrderMenu implements BaseTabActivity.TabMenu, Parcelable {

		public final Integer status;
		public String label;

		public OrderMenu(Integer status, String label) {
			this.status = status;
			this.label = label;
		}

		@Override
		public final String getName() {
			return label;
		}

		/** The label, under the name the carriers' order tab reads. */
		public final String getLabel() {
			return label;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			// Parcel layout is a presence flag, then the status only if present, then the label:
			// status 3 writes 1, 3, label, while a null status writes 0, label.
			if (status != null) {
				out.writeInt(1);
				out.writeInt(status);
			} else {
				out.writeInt(0);
			}
			out.writeString(this.label);
		}

		public static final Creator<OrderMenu> CREATOR = new Creator<OrderMenu>() {
			@Override
			public OrderMenu createFromParcel(Parcel in) {
				// Arguments are evaluated left to right, so the flag is read first, the status int
				// only when the flag is non-zero, and the label last, matching writeToParcel.
				return new OrderMenu(in.readInt() == 0 ? null : in.readInt(), in.readString());
			}

			@Override
			public OrderMenu[] newArray(int size) {
				return new OrderMenu[size];
			}
		};

	}
}
