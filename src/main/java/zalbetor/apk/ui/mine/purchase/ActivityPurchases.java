/*
 * Hosts a tabbed purchases screen whose title and tab set depend on the current user's type.
 * getTabMenus emits the list of MenuItem tabs, and createFragment reads the stored menus list by
 * position to build one PurchasesFragment per tab, handing it that tab's MenuItem under "menu".
 * MenuItem is Parcelable so it can travel in the fragment's argument Bundle.
 */
package zalbetor.apk.ui.mine.purchase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.binding.PurchaseBinding;
import app.purchase.PurchasesFragment;
import app.tabs.BaseTabActivity;
import app.user.UserManager;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import zalbetor.apk.R;
import zalbetor.apk.model.UserModel;

/**
 * The type arguments are the tab item type and the view binding built through
 * ActivityPurchasesInflater.
 */
public final class ActivityPurchases extends BaseTabActivity<ActivityPurchases.MenuItem, PurchaseBinding> {

    public ActivityPurchases() {
        super(ActivityPurchasesInflater.INSTANCE);
    }

    @Override
    public void initEvents() {
        super.initEvents();

        // With no logged-in user the title is left as it was.
        UserModel user = UserManager.Companion.getUser();
        if (user == null) {
            return;
        }
        Integer type = user.getType();
        // Type 0 gets mine_purchases and type 3 gets mine_purchases2. A null type or any other
        // value returns without changing the title.
        if (type == null || type != 0) {
            if (type == null || type != 3) {
                return;
            }
            setTitle(R.string.mine_purchases2);
            return;
        }
        setTitle(R.string.mine_purchases);
    }

    @Override
    public int getTabMode() {
        return 1;
    }

    @Override
    public final Observable<List<MenuItem>> getTabMenus() {
        UserModel user = UserManager.Companion.getUser();
        Integer type;
        // Type 0 users get tabs with status 2 and 3. Everyone else, including no user or a null
        // type, gets status 1 and 3. Tab 3 (order_info_statue10) appears in both sets.
        // Observable.just emits the list once.
        Observable<List<MenuItem>> source = user != null && (type = user.getType()) != null && type == 0 ? Observable.just(java.util.Arrays.asList(new MenuItem[]{new MenuItem(2, getString(R.string.order_info_statue5)), new MenuItem(3, getString(R.string.order_info_statue10))})) : Observable.just(java.util.Arrays.asList(new MenuItem[]{new MenuItem(1, getString(R.string.order_info_statue3)), new MenuItem(3, getString(R.string.order_info_statue10))}));
        return source;
    }

    @Override
    public final Fragment createFragment(int i) {
        // If menus has not been set, a plain empty Fragment is returned. Otherwise list.get throws
        // when i is outside the list.
        List<? extends MenuItem> list = menus;
        if (list == null) {
            return new Fragment();
        }
        MenuItem menuItem = list.get(i);

        PurchasesFragment.Companion companion = PurchasesFragment.Companion;
        // getClass() here only forces a null check on the companion.
        companion.getClass();
        Intrinsics.checkNotNullParameter(menuItem, "menu");
        Bundle bundle = new Bundle();
        // The tab's MenuItem is stored under the key "menu", so restoring it goes through
        // MenuItem.CREATOR.
        bundle.putParcelable("menu", menuItem);
        Fragment purchasesFragment = new PurchasesFragment();
        purchasesFragment.setArguments(bundle);
        return purchasesFragment;
    }

    /**
     * status is the numeric tab code chosen in getTabMenus, and label is the tab text returned by
     * getName.
     */
    public static final class MenuItem implements BaseTabActivity.TabMenu, Parcelable {
        public static final Parcelable.Creator<MenuItem> CREATOR = new MenuItemCreator();
        public int status;
        public String label;

        public MenuItem(int i, String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            this.status = i;
            this.label = str;
        }

        @Override
        public final String getName() {
            return label;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * status is written before label, and createFromParcel must read them in the same order.
         */
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(status);
            out.writeString(label);
        }

        public static final class MenuItemCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The constructor rejects a null label with an exception, so a parcel without a
                // label string cannot be restored.
                return new MenuItem(parcel.readInt(), parcel.readString());
            }

            public final Object[] newArray(int i) {
                return new MenuItem[i];
            }
        }
    }
}
