/*
 * Tabbed bills screen on BaseTabActivity. getTabMenus emits the three TopMenu tabs once, and
 * createFragment builds a BillsFragment for each position, handing it that tab's TopMenu as a
 * Parcelable under "menu". TopMenu round-trips through a Parcel as its id and then its name.
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.binding.BillsBinding;
import app.mine.BillsFragment;
import app.tabs.BaseTabActivity;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * 账单: the account's bills in three tabs (all, recharges, deductions), each a BillsFragment.
 */
public final class ActivityBills extends BaseTabActivity<ActivityBills.TopMenu, BillsBinding> {

    public ActivityBills() {
        super(BillsBinding::inflate);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        setTitle("账单");
    }

    @Override
    public int getTabMode() {
        // Fixed tab mode, as on the purchases screen.
        return 1;
    }

    @Override
    public final Observable<List<TopMenu>> getTabMenus() {
        // Ids 0, 1 and 2 follow the tab order, so position and id coincide; for example, the third
        // tab carries id 2.
        return Observable.just(Arrays.asList(new TopMenu(0, "全部"), new TopMenu(1, "充值"), new TopMenu(2, "扣款")));
    }

    @Override
    public final Fragment createFragment(int position) {
        // BillsFragment reads its tab under "menu" and keeps the bills that BillFilter keeps for it.
        Bundle bundle = new Bundle();
        // menus is the tab list held by the base class, and position indexes it, so position must
        // be below the tab count.
        bundle.putParcelable("menu", menus.get(position));
        Fragment fragment = new BillsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One tab: the id BillFilter selects by, and the label shown.
     */
    public static final class TopMenu implements BaseTabActivity.TabMenu, Parcelable {
        /**
         * Android finds this static CREATOR field to rebuild a TopMenu; it reads the int and then
         * the string, the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<TopMenu> CREATOR = new Parcelable.Creator<TopMenu>() {
            @Override
            public TopMenu createFromParcel(Parcel parcel) {
                return new TopMenu(parcel.readInt(), parcel.readString());
            }

            @Override
            public TopMenu[] newArray(int size) {
                return new TopMenu[size];
            }
        };
        public final int id;
        public final String name;

        public TopMenu(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            // Only an int and a string are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeString(name);
        }
    }
}
