/*
 * Tabbed list of the user's purchases, grouped by order status. loadMenuItems picks two status
 * tabs based on the stored user's type and emits them at once as a single list. createFragment
 * wraps the tab's MenuItem in a bundle under "menu" for a new PurchaseListFragment. MenuItem is
 * Parcelable so it can travel in that bundle.
 */
package zalbetor.apk.ui.purchase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.List;

import collections.Lists;

import purchasepages.PurchaseListFragment;

import runtime.Checks;

import rx.Stream;

import tabs.BaseTabActivity;

import util.Extensions;
import util.UserStore;

import zalbetor.apk.R;
import zalbetor.apk.model.UserModel;

public final class ActivityPurchases extends BaseTabActivity<ActivityPurchases.MenuItem> {
    /**
     * One tab: a status code and its display label.
     */
    public static final class MenuItem implements BaseTabActivity.Menu, Parcelable {
        public static final Parcelable.Creator<ActivityPurchases.MenuItem> CREATOR = new Creator();
        /**
         * Codes 1, 2 and 3 use the same string resources that ActivityPurchaseInfo shows for those
         * status values.
         */
        public int type;
        public String label;


        public MenuItem(int type, String label) {
            this.type = type;
            this.label = label;
        }

        @Override
        public final String getName() {
            return this.label;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Checks.checkParameter(out, "out");
            // The write order (type, then label) must match the read order in createFromParcel.
            out.writeInt(this.type);
            out.writeString(this.label);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Checks.checkParameter(parcel, "parcel");
                // Reads the int first and then the string, mirroring writeToParcel.
                return new MenuItem(parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MenuItem[size];
            }
        }
    }

    @Override
    public final Stream<List<ActivityPurchases.MenuItem>> loadMenuItems() {
        UserModel user = UserStore.INSTANCE.getUser();
        Integer type;
        // Users of type 0 get a different set of order states
        boolean owner_status = user != null && (type = user.getType()) != null && type.intValue() == 0;

        if (owner_status) {
            // Type 0 users get statuses 2 and 3. All other users get 1 and 3.
            return Stream.just(Lists.listOf(new ActivityPurchases.MenuItem[]{
                    new ActivityPurchases.MenuItem(2, Extensions.getString(R.string.order_info_statue5, this)),
                    new ActivityPurchases.MenuItem(3, Extensions.getString(R.string.order_info_statue10, this))}));
        }
        else {
            return Stream.just(Lists.listOf(new ActivityPurchases.MenuItem[]{
                    new ActivityPurchases.MenuItem(1, Extensions.getString(R.string.order_info_statue3, this)),
                    new ActivityPurchases.MenuItem(3, Extensions.getString(R.string.order_info_statue10, this))}));
        }
    }

    @Override
    public final int getPageCount() {
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        List<? extends ActivityPurchases.MenuItem> menus = this.menus;
        // Before the menus have loaded, a plain Fragment stands in for the page.
        if (menus == null) {
            return new Fragment();
        }
        PurchaseListFragment.Companion companion = PurchaseListFragment.Companion;
        ActivityPurchases.MenuItem menu = menus.get(position);
        companion.getClass();
        Checks.checkParameter(menu, "menu");
        Bundle argument = new Bundle();
        // The list fragment finds its MenuItem under the "menu" key.
        argument.putParcelable("menu", menu);

        Fragment pfragment = new PurchaseListFragment();
        pfragment.n0(argument);
        return pfragment;
    }

    @Override
    public final void initTitle() {
        super.initTitle();
        // Set after super.initTitle, so this title replaces any title the base class set.
        setTitle(R.string.mine_purchases);
    }
}
