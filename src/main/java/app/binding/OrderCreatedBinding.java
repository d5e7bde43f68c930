/*
 * Binds activity_order_created, a CoordinatorLayout screen that shows its values in five
 * CustomeLabelView rows plus an upload pay text view and a technology action text view. bind
 * checks thirteen ids in order and throws NullPointerException naming the first missing one. The
 * collection, the title bar, the business and file download views and the technology label must be
 * present but are not stored. Every stored child view also gets a second field with a longer name,
 * and both fields point at one object.
 */
package app.binding;

import zalbetor.apk.R;

public final class OrderCreatedBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTechnologyAction;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvUploadPay;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CustomeLabelView vCount;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CustomeLabelView vDDl;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CustomeLabelView vOther;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CustomeLabelView vPre;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CustomeLabelView vTotal;

    /** The same views under the names the order created screen (ActivityOrderCreated) reads. */
    public final zalbetor.apk.ui.widget.CustomeLabelView ddlLabel;
    public final zalbetor.apk.ui.widget.CustomeLabelView otherLabel;
    public final zalbetor.apk.ui.widget.CustomeLabelView countLabel;
    public final zalbetor.apk.ui.widget.CustomeLabelView totalLabel;
    public final zalbetor.apk.ui.widget.CustomeLabelView preLabel;
    public final android.widget.TextView uploadPayText;
    public final android.widget.TextView technologyActionText;

    /**
     * Five parameters share the CustomeLabelView type, so a swapped argument would still compile
     * and silently bind the wrong row; bind must pass them in this declared order.
     */
    public OrderCreatedBinding(@androidx.annotation.NonNull
    androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @androidx.annotation.NonNull
            android.widget.TextView tvTechnologyAction,
            @androidx.annotation.NonNull
            android.widget.TextView tvUploadPay,
            @androidx.annotation.NonNull
            zalbetor.apk.ui.widget.CustomeLabelView vCount,
            @androidx.annotation.NonNull
            zalbetor.apk.ui.widget.CustomeLabelView vDDl,
            @androidx.annotation.NonNull
            zalbetor.apk.ui.widget.CustomeLabelView vOther,
            @androidx.annotation.NonNull
            zalbetor.apk.ui.widget.CustomeLabelView vPre,
            @androidx.annotation.NonNull
            zalbetor.apk.ui.widget.CustomeLabelView vTotal) {
        this.rootView = rootView;
        this.tvTechnologyAction = tvTechnologyAction;
        this.tvUploadPay = tvUploadPay;
        this.vCount = vCount;
        this.vDDl = vDDl;
        this.vOther = vOther;
        this.vPre = vPre;
        this.vTotal = vTotal;
        // The alias pairs are ddlLabel and vDDl, otherLabel and vOther, countLabel and vCount,
        // totalLabel and vTotal, preLabel and vPre, uploadPayText and tvUploadPay,
        // technologyActionText and tvTechnologyAction.
        this.ddlLabel = vDDl;
        this.otherLabel = vOther;
        this.countLabel = vCount;
        this.totalLabel = vTotal;
        this.preLabel = vPre;
        this.uploadPayText = tvUploadPay;
        this.technologyActionText = tvTechnologyAction;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrderCreatedBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrderCreatedBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                                  android.view.ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here; the root is attached below, only when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.activity_order_created, parent,
                false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderCreatedBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // Example: if all views through vOther resolve but vPre does not, id holds R.id.vPre,
        // vTotal is never checked, and the exception message names the vPre resource.
        missingId: {
            // The collection view is checked first and not kept, so a layout without it fails
            // before any stored view is examined.
            id = R.id.collection;
            zalbetor.apk.ui.widget.OrderInfoCollection collection = (zalbetor.apk.ui.widget.OrderInfoCollection) androidx.activity.m_2.A(rootView,
                    id);
            if (collection == null) {
                break missingId;
            }
            id = R.id.titleBar;
            com.zalroro.baselibrary.view.CustomToolbar titleBar = (com.zalroro.baselibrary.view.CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // tvBussinessAction, tvBussinessLabel, tvFileDownload and tvTechnologyLabel are
            // required by the check only and are not passed to the constructor.
            id = R.id.tvBussinessAction;
            android.widget.TextView tvBussinessAction = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvBussinessAction == null) {
                break missingId;
            }
            id = R.id.tvBussinessLabel;
            android.widget.TextView tvBussinessLabel = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvBussinessLabel == null) {
                break missingId;
            }
            id = R.id.tvFileDownload;
            android.widget.TextView tvFileDownload = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvFileDownload == null) {
                break missingId;
            }
            id = R.id.tvTechnologyAction;
            android.widget.TextView tvTechnologyAction = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTechnologyAction == null) {
                break missingId;
            }
            id = R.id.tvTechnologyLabel;
            android.widget.TextView tvTechnologyLabel = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTechnologyLabel == null) {
                break missingId;
            }
            id = R.id.tvUploadPay;
            android.widget.TextView tvUploadPay = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvUploadPay == null) {
                break missingId;
            }
            id = R.id.vCount;
            zalbetor.apk.ui.widget.CustomeLabelView vCount = (zalbetor.apk.ui.widget.CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCount == null) {
                break missingId;
            }
            id = R.id.vDDl;
            zalbetor.apk.ui.widget.CustomeLabelView vDDl = (zalbetor.apk.ui.widget.CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vDDl == null) {
                break missingId;
            }
            id = R.id.vOther;
            zalbetor.apk.ui.widget.CustomeLabelView vOther = (zalbetor.apk.ui.widget.CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vOther == null) {
                break missingId;
            }
            id = R.id.vPre;
            zalbetor.apk.ui.widget.CustomeLabelView vPre = (zalbetor.apk.ui.widget.CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vPre == null) {
                break missingId;
            }
            id = R.id.vTotal;
            zalbetor.apk.ui.widget.CustomeLabelView vTotal = (zalbetor.apk.ui.widget.CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vTotal == null) {
                break missingId;
            }
            // The root is cast unchecked to CoordinatorLayout, so any other top-level view type
            // throws ClassCastException.
            return new OrderCreatedBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                    tvTechnologyAction, tvUploadPay, vCount, vDDl, vOther, vPre, vTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
