/*
 * Shows the payment voucher pictures of one purchase as a list and opens a photo viewer when one
 * is tapped. readArguments takes the purchase from the "Purchases" argument, requestPage emits its
 * pay bill list, and convertItem wraps each element as a PaymentVoucherItem. The purchase must be
 * set before the first page request, because requestPage reads it without a null check.
 */
package zalbetor.apk.ui.mine.purchase;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.base.LoadType;
import app.base.SimpleBindingAdapter;
import io.reactivex.Observable;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.purchase.PaymentVoucherItem;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.ActivityPhotoReview;

public final class ActivityPaymentVoucher extends SimpleBindingAdapter {

    public static final int DEFAULT_INDEX;

    /**
     * Set only in readArguments and read by requestPage, so a page request before readArguments
     * would dereference null.
     */
    public Purchases mPurchases;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(this);
        // An offset of 10 with edges on gives outer items the same gap at the list border as
        // between items.
        decoration.withOffset(10);
        decoration.withEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible item) {
        // Only voucher items open the viewer, and every path returns false, whatever the item
        // type.
        if (item instanceof PaymentVoucherItem) {
            String url = ((PaymentVoucherItem) item).payBill.getPayBillPic();
            if (url == null) return false;
            // The viewer gets a one-element list, so index 0 always selects the tapped picture.
            ArrayList urls = new ArrayList<>(java.util.Arrays.asList(url));
            Integer index = 0;
            Intent intent = new Intent(this, ActivityPhotoReview.class);
            intent.putExtra("index", index);
            intent.putStringArrayListExtra("urls", urls);
            startActivity(intent);
        }
        return false;
    }

    public ActivityPaymentVoucher() {
        super(VoucherBindingInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle data) {
        // requireNonNull makes a missing argument fail here, on opening, rather than later in
        // requestPage.
        mPurchases = Objects.requireNonNull(data.getParcelable("Purchases"));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.order_b4);
    }

    @Override
    public final Observable requestPage(LoadType type) {
        // Emits the whole pay bill list once, whatever the load type; each element then goes
        // through convertItem as a Purchases.PayBill.
        return Observable.just(mPurchases.getPayBillPics());
    }

    @Override
    public final IFlexible convertItem(Object model) {
        return new PaymentVoucherItem((Purchases.PayBill) model);
    }

}
