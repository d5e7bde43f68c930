/*
 * Shows a just-created order as a confirmation screen. The order arrives as the "order" parcelable
 * extra, and readArguments stores it in the order field. initEvents fills five label views from
 * that order, and initData binds the upload-payment and contract texts to click listeners that
 * open the next screens. The order field is shared state: initEvents and the upload listener throw
 * UninitializedPropertyAccessException naming mOrder if it is still null, so readArguments has to
 * have run first. Back presses and close both lead to ActivityMain instead of the previous screen.
 */
package zalbetor.apk.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import app.base.BindingActivity;
import app.binding.OrderCreatedBinding;
import kotlin.jvm.functions.Function1;
import app.user.AboutLinks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import click.ClickBinder;

import app.util.TextFormatter;

import zalbetor.apk.R;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.ActivityUploadPay;
import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ActivityOrderCreated extends BindingActivity<OrderCreatedBinding> {
    public static final int DEFAULT_ID = 0;

    /**
     * Set only by readArguments; read by initEvents and by UploadPayClickListener.
     */
    public Order order;
    /**
     * Renders the delivery date as a four-digit year, zero-padded month and zero-padded day, each
     * followed by its Chinese unit character.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Back is routed to close, so the default back behaviour never runs and the user lands on
     * ActivityMain.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    public ActivityOrderCreated() {
        // Inflater.INSTANCE is the function the base class uses to build OrderCreatedBinding from
        // a LayoutInflater.
        super(Inflater.INSTANCE);
    }

    @Override
    public void readArguments(Bundle intent) {
        Bundle bundle = intent;
        // getParcelable gives null when the "order" key is absent, and checkNotNull then throws,
        // so the screen cannot start without an order.
        Parcelable parcelable = bundle.getParcelable("order");
        Intrinsics.checkNotNull(parcelable);
        this.order = (Order) parcelable;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvents() {
        // Labels are filled one after another, and the order field is re-read before each use; the
        // first null read throws and leaves the later labels unset.
        CustomeLabelView customeLabelView = ((OrderCreatedBinding) this.binding).ddlLabel;
        Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.vDDl");
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Order order2 = this.order;
        if (order2 != null) {
            String format = simpleDateFormat.format(order2.getDeliveryDate());
            int i = CustomeLabelView.DEFAULT_STYLE;
            // The delivery date label uses dateFormat; every label here passes true as the boolean
            // argument.
            customeLabelView.setValue(format, true, R.string.order_confirm_label_ddl);
            CustomeLabelView customeLabelView2 = ((OrderCreatedBinding) this.binding).otherLabel;
            Intrinsics.checkNotNullExpressionValue(customeLabelView2, "mViewBinding.vOther");
            Order order3 = this.order;
            if (order3 != null) {
                String str = "mOrder";
                customeLabelView2.setValue(order3.getRemark(), true, R.string.order_confirm_label_other);
                CustomeLabelView customeLabelView3 = ((OrderCreatedBinding) this.binding).countLabel;
                Intrinsics.checkNotNullExpressionValue(customeLabelView3, "mViewBinding.vCount");
                StringBuilder sb = new StringBuilder();
                Order order4 = this.order;
                if (order4 != null) {
                    // The count is followed by the 件 character, so a count of 3 shows as 3件.
                    sb.append(order4.getCount());
                    sb.append('件');
                    customeLabelView3.setValue(sb.toString(), true, R.string.order_confirm_label_count);
                    CustomeLabelView customeLabelView4 = ((OrderCreatedBinding) this.binding).totalLabel;
                    Intrinsics.checkNotNullExpressionValue(customeLabelView4, "mViewBinding.vTotal");
                    Order order5 = this.order;
                    if (order5 != null) {
                        // TextFormatter formats the total price with this activity as its context.
                        customeLabelView4.setValue(TextFormatter.formatPrice(order5.getTotalPrice(), this), true, R.string.order_confirm_label_total);
                        CustomeLabelView customeLabelView5 = ((OrderCreatedBinding) this.binding).preLabel;
                        Intrinsics.checkNotNullExpressionValue(customeLabelView5, "mViewBinding.vPre");
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append('*');
                        Object[] objArr = new Object[1];
                        Order order6 = this.order;
                        if (order6 != null) {
                            Double prepayRate = order6.getPrepayRate();
                            // A null prepay rate throws here instead of leaving the label empty.
                            Intrinsics.checkNotNull(prepayRate);
                            // The rate is scaled to a percent and cast to int, which truncates:
                            // 0.5 gives 50 and 0.125 gives 12. The result fills the single
                            // placeholder of R.string.order_pre, and the text is prefixed with an
                            // asterisk.
                            objArr[0] = Integer.valueOf((int) (prepayRate.doubleValue() * ((double) 100)));
                            sb2.append(getString(R.string.order_pre, objArr));
                            String sb3 = sb2.toString();
                            Order order7 = this.order;
                            if (order7 != null) {
                                // The asterisk-prefixed percentage text becomes the label, and the
                                // formatted prepayment amount becomes the value.
                                customeLabelView5.setLabelValue(sb3, TextFormatter.formatPrice(order7.getPrepayments(), this), true);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            String str2 = "mOrder";
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        String str3 = "mOrder";
        Intrinsics.throwUninitializedPropertyAccessException(str3);
        throw null;
    }

    @Override
    public void initData() {
        // Only these two texts get click handlers, and each listener holds this activity so it can
        // start screens from it.
        TextView textView = ((OrderCreatedBinding) this.binding).uploadPayText;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvUploadPay");
        ClickBinder.bind(textView, new UploadPayClickListener(this));
        TextView textView2 = ((OrderCreatedBinding) this.binding).technologyActionText;
        Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvTechnologyAction");
        ClickBinder.bind(textView2, new ContractClickListener(this));
    }

    @Override
    public void close() {
        // Starts ActivityMain with an added launch flag; this method does not call finish itself.
        Intent intent = new Intent(this, ActivityMain.class);
        intent.addFlags(67108864);
        startActivity(intent);
    }

    /**
     * Kotlin Function1 of arity 1 that opens ActivityUploadPay for the current order.
     */
    protected static final class UploadPayClickListener extends Lambda implements Function1 {
        final ActivityOrderCreated activity;

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            ActivityOrderCreated activityOrderCreated = this.activity;
            Order order = activityOrderCreated.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            Intent intent = new Intent(activityOrderCreated, ActivityUploadPay.class);
            // The order goes as the "data" extra, with "isEdite" set to true for the upload
            // screen.
            intent.putExtra("data", order);
            intent.putExtra("isEdite", true);
            activityOrderCreated.startActivity(intent);
        }

        UploadPayClickListener(ActivityOrderCreated activityOrderCreated) {
            super(1);
            this.activity = activityOrderCreated;
        }

        /**
         * Generic Function1 entry point: it casts the argument to View, runs the typed invoke and
         * returns Unit as the interface requires.
         */
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function1 that opens ActivityContractReview with contract page urls and a title, with
     * downloads allowed.
     */
    protected static final class ContractClickListener extends Lambda implements Function1 {
        final ActivityOrderCreated activity;

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Context context = this.activity;
            int id = ActivityOrderCreated.DEFAULT_ID;
            String[] urls = AboutLinks.contractUrls;
            // The review screen shows the first 22 contract pages.
            ArrayList<String> list = new ArrayList<>(22);
            // AboutLinks.contractUrls must hold at least 22 entries, or urls[i] throws
            // ArrayIndexOutOfBoundsException; any entries past the first 22 are left out.
            for (int i = 0; i < 22; i++) {
                list.add(urls[i]);
            }
            ArrayList<String> urlList = new ArrayList<>(list);
            // The title comes from R.string.order_b2 and is sent as the "title" extra, next to the
            // url list.
            String string = context.getString(R.string.order_b2);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleId)");
            Intent intent = new Intent(context, ActivityContractReview.class);
            intent.putExtra("title", string);
            intent.putStringArrayListExtra("urls", urlList);
            intent.putExtra("can_download", true);
            context.startActivity(intent);
        }

        ContractClickListener(ActivityOrderCreated activityOrderCreated) {
            super(1);
            this.activity = activityOrderCreated;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }
}
