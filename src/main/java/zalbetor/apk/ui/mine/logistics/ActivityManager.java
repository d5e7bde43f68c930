package zalbetor.apk.ui.mine.logistics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.LogisticsOrderBinding;
import app.logistics.ui.FragmentManagerSupport;
import app.tabs.BaseTabActivity;
import statusbar.StatusBarUtils;

import java.util.Arrays;
import java.util.List;

import zalbetor.apk.R;

/**
 * Logistics tenders, one tab per stage. A carrier (type 4) follows the tenders open to it: to
 * quote, quoted, won. Each page gets its TopMenu under "menu". The staff's pages (the tenders they
 * published, with the filter sheet) are not in the build yet; see the README.
 */
public final class ActivityManager extends BaseTabActivity<ActivityManager.TopMenu, LogisticsOrderBinding> {

	public ActivityManager() {
		super(ActivityOrderBindingInflater.INSTANCE);
	}

	@Override
	public final io.reactivex.Observable<List<TopMenu>> getTabMenus() {
		TopMenu[] items = new TopMenu[3];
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
		bundle.putParcelable("menu", menus.get(index));
		Fragment fragment = new FragmentManagerSupport();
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
		binding.tvFilter.setVisibility(View.GONE);
		binding.tvHistory.setVisibility(View.GONE);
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
	public static final class TopMenu extends TabStatus implements BaseTabActivity.TabMenu, Parcelable {

		public final int type;
		public final String name;

		public TopMenu(int type, String name) {
			super(type);
			this.type = type;
			this.name = name;
		}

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
			out.writeInt(type);
			out.writeString(name);
		}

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
