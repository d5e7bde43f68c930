/*
 * Feeds a ViewPager2 with one PurchaseGoodsInfoFragment per BOM. The page count is the size of the
 * boms list given at construction, and each page is built from the activity's current mPurchases,
 * the BOM at that position and the purchase status as an int.
 */
package app.purchase;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfoPagerAdapter extends FragmentStateAdapter {
    public final ActivityPurchaseInfo activity;
    public final List<Purchases.Bom> boms;

    @Override
    public final Fragment createFragment(int position) {
        Purchases purchases = activity.mPurchases;
        // mPurchases must be set before any page is built; if it is null, Kotlin's
        // uninitialized-property exception is thrown, and throw null only ends the branch for the
        // compiler.
        if (purchases == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
        }

        // The pager asks only for positions 0 to getItemCount()-1, so this lookup stays in range
        // as long as boms is not shortened.
        Purchases.Bom bom = boms.get(position);
        Purchases current = activity.mPurchases;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
        }

        Integer status = current.getStatus();
        // newInstance takes a plain int, so a null status fails here instead of being passed on.
        Intrinsics.checkNotNull(status);
        int intValue = status;
        return PurchaseGoodsInfoFragment.Companion.newInstance(purchases, bom, intValue);
    }

    @Override
    public final int getItemCount() {
        return this.boms.size();
    }

    public PurchaseInfoPagerAdapter(ActivityPurchaseInfo activity, List<Purchases.Bom> boms) {
        super(activity);
        this.activity = activity;
        this.boms = boms;
    }
}
