/*
 * A list item that shows one OrderFile of an Order: its creation date, a review status, a delete
 * action and up to three picture thumbnails. createViewHolder builds a PayCertifyHolder, which
 * binds views through PayCertifyBinder and routes delete-text clicks to an ItemClickAction once
 * per holder. bindViewHolder refills every view on each bind from the OrderFile, using the Order
 * only for its total price. Equality and hash code rest only on the OrderFile.
 */
package app.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.PayCertifyItemBinding;
import app.binding.UploadPayPictureViewBinding;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.util.TextFormatter;
import click.ClickBinder;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;

public final class PayCertifyItem extends AbstractFlexibleItem {

    /**
     * Read only for its total price when turning the file's amount into a percentage; it plays no
     * part in equality.
     */
    public final Order order;

    public final OrderFile orderFile;

    public PayCertifyItem(Order order, OrderFile data) {
        this.order = order;
        orderFile = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_pay_certify;
    }

    @Override
    public final boolean equals(Object item) {
        if (item instanceof PayCertifyItem) return orderFile.equals(((PayCertifyItem) item).orderFile);
        return false;
    }

    @Override
    public final int hashCode() {
        return orderFile.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PayCertifyHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        PayCertifyHolder payCertifyHolder = (PayCertifyHolder) holder;
        Context context = holder.itemView.getContext();
        PayCertifyItemBinding mViewBinding = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
        // The file's creation time is formatted by TextFormatter and inserted into the date string
        // resource.
        mViewBinding.tvDate.setText(context.getString(R.string.upload_pay_date, TextFormatter.formatDate(orderFile.getCreated())));
        // A non-empty approver means the file has been reviewed. A missing or non-positive pay
        // amount then shows the refused status; otherwise the status shows the paid share of the
        // order total. Either way, delete is hidden. With no approver, the verifying status shows
        // and delete stays visible.
        if (!TextUtils.isEmpty(orderFile.getApprover())) {
            if (orderFile.getPayAmount() == null || orderFile.getPayAmount() <= 0.0d) {
                PayCertifyItemBinding mViewBinding2 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
                mViewBinding2.statusText.setText(R.string.upload_pay_status_refuse);
            } else {
                String percent;
                // Without an order total, the share is shown as 0 instead of dividing.
                if (order.getTotalPrice() == null) {
                    percent = context.getString(R.string.upload_pay_info_pre, 0);
                    PayCertifyItemBinding mViewBinding3 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
                    mViewBinding3.statusText.setText(percent);
                } else {
                    // Share is payAmount * 100 / totalPrice; for example, 250 paid of 1000 gives
                    // 25.0, which TextFormatter.format renders before insertion into the string.
                    percent = context.getString(R.string.upload_pay_info_pre, TextFormatter.format((orderFile.getPayAmount() * 100) / order.getTotalPrice(), context));
                    PayCertifyItemBinding mViewBinding3 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
                    mViewBinding3.statusText.setText(percent);
                }
            }
            PayCertifyItemBinding mViewBinding4 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
            TextView textView = mViewBinding4.deleteText;
            // Visibility 8 is View.GONE, so the hidden delete text takes no space; 0 below is
            // View.VISIBLE.
            textView.setVisibility(8);
        } else {
            PayCertifyItemBinding mViewBinding5 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
            mViewBinding5.statusText.setText(R.string.upload_pay_status_verfy);
            PayCertifyItemBinding mViewBinding6 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
            TextView textView2 = mViewBinding6.deleteText;
            textView2.setVisibility(0);
        }
        PayCertifyItemBinding mViewBinding7 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
        // Holders are recycled, so earlier thumbnails must be cleared first; otherwise pictures
        // would pile up with each rebind.
        mViewBinding7.llRoot.removeAllViews();
        // A null URL list leaves the row with no thumbnails at all.
        if (orderFile.getFileUrlList() != null) {
            // At most three pictures are shown; the third one carries the "more" marker when there are others
            int length = Math.min(orderFile.getFileUrlList().size(), 3);
            for (int i = 0; i < length; i++) {
                String url = orderFile.getFileUrlList().get(i);
                // Each thumbnail is a freshly inflated view appended to llRoot in list order.
                UploadPayPictureViewBinding mViewBinding8 = UploadPayPictureViewBinding.inflate(LayoutInflater.from(context));
                PayCertifyItemBinding mViewBinding9 = (PayCertifyItemBinding) payCertifyHolder.mViewBinding;
                mViewBinding9.llRoot.addView(mViewBinding8.getRoot());
                Glide.with(context).load(url).placeholder(R.mipmap.icon_news_default).error(R.mipmap.icon_news_default).into(mViewBinding8.image);
                View imageView = mViewBinding8.imageMore;
                // Hidden by default, then shown only at index 2 when the list is longer than
                // three. For example, five URLs give three thumbnails with the marker on the
                // third, while exactly three URLs show no marker.
                imageView.setVisibility(8);
                if (orderFile.getFileUrlList().size() > 3) {
                    View imageView2 = mViewBinding8.imageMore;
                    imageView2.setVisibility(i == 2 ? 0 : 8);
                }
            }
        }
    }

    public final class PayCertifyHolder extends BindingViewHolder<PayCertifyItemBinding> {

        public PayCertifyHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, PayCertifyBinder.INSTANCE);
            TextView it = ((PayCertifyItemBinding) this.mViewBinding).deleteText;
            // Wired once in the constructor rather than in bindViewHolder, so a recycled holder
            // keeps a single handler built from the adapter and this holder.
            ClickBinder.bind(it, new ItemClickAction(adapter, this));
        }
    }

}
