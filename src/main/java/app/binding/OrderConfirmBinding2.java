/*
 * Binds activity_order_confirm, a CoordinatorLayout screen with a take order button, a calendar, a
 * product info view, a number view, several text views and four ViewStubs. bind checks twenty-six
 * ids in a fixed order and throws NullPointerException naming the first absent one. Eleven of
 * those, among them the two frame layouts, the title bar and the label text views, must exist but
 * are not stored. Fifteen child views are stored under their layout names, and ten of them again
 * under longer names, each alias being the same object as its original.
 */
package app.binding;

import zalbetor.apk.R;

public final class OrderConfirmBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Fields from here to vsContactEmpty keep the layout's id names; bind fills each of them, so
     * none is null after a successful bind.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button btTakeOrder;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.CalendarView calendarView;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.ProductInfoView info;

    @androidx.annotation.NonNull
    public final zalbetor.apk.ui.widget.NumberView numberView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDDL;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlanTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPre;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPreLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTechnologyAction;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTotal;

    /**
     * bind only finds the ViewStubs and never inflates them; inflating a stub replaces it in the
     * view tree, so this reference then points to a stub that is no longer attached.
     */
    @androidx.annotation.NonNull
    public final android.view.ViewStub vsCompany;

    /**
     * Unlike vsCompany and vsContact, the two empty-state stubs have no alias field and are
     * reachable only by these names.
     */
    @androidx.annotation.NonNull
    public final android.view.ViewStub vsCompanyEmpty;

    @androidx.annotation.NonNull
    public final android.view.ViewStub vsContact;

    @androidx.annotation.NonNull
    public final android.view.ViewStub vsContactEmpty;

    /** The same views under the names the order form (ActivityOrderConfirm) reads. */
    public final android.widget.TextView nameText;
    public final zalbetor.apk.ui.widget.ProductInfoView productInfoView;
    public final android.widget.TextView technologyActionText;
    public final android.widget.TextView ddlText;
    public final android.widget.Button takeOrderButton;
    public final android.widget.TextView totalText;
    public final android.widget.TextView preLabelText;
    public final android.widget.TextView preText;
    /**
     * companyStub and contactStub are the same ViewStub objects as vsCompany and vsContact; once a
     * stub is inflated through either name it has no parent, and a second inflate call through
     * either name throws IllegalStateException.
     */
    public final android.view.ViewStub companyStub;
    public final android.view.ViewStub contactStub;

    public OrderConfirmBinding2(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @androidx.annotation.NonNull android.widget.Button btTakeOrder,
            @androidx.annotation.NonNull zalbetor.apk.ui.widget.CalendarView calendarView,
            @androidx.annotation.NonNull zalbetor.apk.ui.widget.ProductInfoView info,
            @androidx.annotation.NonNull zalbetor.apk.ui.widget.NumberView numberView,
            @androidx.annotation.NonNull android.widget.TextView tvDDL,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvPlanTitle,
            @androidx.annotation.NonNull android.widget.TextView tvPre,
            @androidx.annotation.NonNull android.widget.TextView tvPreLabel,
            @androidx.annotation.NonNull android.widget.TextView tvTechnologyAction,
            @androidx.annotation.NonNull android.widget.TextView tvTotal,
            @androidx.annotation.NonNull android.view.ViewStub vsCompany,
            @androidx.annotation.NonNull android.view.ViewStub vsCompanyEmpty, @androidx.annotation.NonNull android.view.ViewStub vsContact, @androidx.annotation.NonNull android.view.ViewStub vsContactEmpty) {
        this.rootView = rootView;
        this.btTakeOrder = btTakeOrder;
        this.calendarView = calendarView;
        this.info = info;
        this.numberView = numberView;
        this.tvDDL = tvDDL;
        this.tvName = tvName;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPre = tvPre;
        this.tvPreLabel = tvPreLabel;
        this.tvTechnologyAction = tvTechnologyAction;
        this.tvTotal = tvTotal;
        this.vsCompany = vsCompany;
        this.vsCompanyEmpty = vsCompanyEmpty;
        this.vsContact = vsContact;
        this.vsContactEmpty = vsContactEmpty;
        // Each alias gets the same argument as its original: nameText and tvName, productInfoView
        // and info, technologyActionText and tvTechnologyAction, ddlText and tvDDL,
        // takeOrderButton and btTakeOrder, totalText and tvTotal, preLabelText and tvPreLabel,
        // preText and tvPre, companyStub and vsCompany, contactStub and vsContact.
        this.nameText = tvName;
        this.productInfoView = info;
        this.technologyActionText = tvTechnologyAction;
        this.ddlText = tvDDL;
        this.takeOrderButton = btTakeOrder;
        this.totalText = tvTotal;
        this.preLabelText = tvPreLabel;
        this.preText = tvPre;
        this.companyStub = vsCompany;
        this.contactStub = vsContact;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrderConfirmBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrderConfirmBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching is done below, and only
        // when requested.
        android.view.View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderConfirmBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // Lookups run in the order written, and the first null ends the block. Example: if every
        // view up to tvOrderCountLabel resolves but tvOrderCountLimit does not, id was last set to
        // R.id.tvOrderCountLimit, the remaining lookups are skipped, and the message names that
        // id; any later missing id is reported only once this one is present.
        missingId: {
            id = R.id.btTakeOrder;
            android.widget.Button btTakeOrder = (android.widget.Button) androidx.activity.m_2.A(rootView, id);
            if (btTakeOrder == null) {
                break missingId;
            }
            id = R.id.calendarView;
            zalbetor.apk.ui.widget.CalendarView calendarView = (zalbetor.apk.ui.widget.CalendarView) androidx.activity.m_2.A(rootView, id);
            if (calendarView == null) {
                break missingId;
            }
            // flCompany and flContact are required by the check but are not passed to the
            // constructor; a layout lacking either still fails bind.
            id = R.id.flCompany;
            android.widget.FrameLayout flCompany = (android.widget.FrameLayout) androidx.activity.m_2.A(rootView, id);
            if (flCompany == null) {
                break missingId;
            }
            id = R.id.flContact;
            android.widget.FrameLayout flContact = (android.widget.FrameLayout) androidx.activity.m_2.A(rootView, id);
            if (flContact == null) {
                break missingId;
            }
            id = R.id.info;
            zalbetor.apk.ui.widget.ProductInfoView info = (zalbetor.apk.ui.widget.ProductInfoView) androidx.activity.m_2.A(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.numberView;
            zalbetor.apk.ui.widget.NumberView numberView = (zalbetor.apk.ui.widget.NumberView) androidx.activity.m_2.A(rootView, id);
            if (numberView == null) {
                break missingId;
            }
            // The toolbar, tv1, tv2 and the label, limit and price text views checked below are
            // likewise required but not stored.
            id = R.id.titleBar;
            com.zalroro.baselibrary.view.CustomToolbar titleBar = (com.zalroro.baselibrary.view.CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv1;
            android.widget.TextView tv1 = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            android.widget.TextView tv2 = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tvDDL;
            android.widget.TextView tvDDL = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDDL == null) {
                break missingId;
            }
            id = R.id.tvLabelDDL;
            android.widget.TextView tvLabelDDL = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvLabelDDL == null) {
                break missingId;
            }
            id = R.id.tvName;
            android.widget.TextView tvName = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvOrderCountLabel;
            android.widget.TextView tvOrderCountLabel = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrderCountLabel == null) {
                break missingId;
            }
            id = R.id.tvOrderCountLimit;
            android.widget.TextView tvOrderCountLimit = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrderCountLimit == null) {
                break missingId;
            }
            id = R.id.tvPlanTitle;
            android.widget.TextView tvPlanTitle = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvPlanTitle == null) {
                break missingId;
            }
            id = R.id.tvPre;
            android.widget.TextView tvPre = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvPre == null) {
                break missingId;
            }
            id = R.id.tvPreLabel;
            android.widget.TextView tvPreLabel = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvPreLabel == null) {
                break missingId;
            }
            id = R.id.tvPriceText;
            android.widget.TextView tvPriceText = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvPriceText == null) {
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
            id = R.id.tvTotal;
            android.widget.TextView tvTotal = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tvTotalLabel;
            android.widget.TextView tvTotalLabel = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }
            // The four stubs are checked last, and each must be present under its own id when bind
            // runs.
            id = R.id.vsCompany;
            android.view.ViewStub vsCompany = (android.view.ViewStub) androidx.activity.m_2.A(rootView, id);
            if (vsCompany == null) {
                break missingId;
            }
            id = R.id.vsCompanyEmpty;
            android.view.ViewStub vsCompanyEmpty = (android.view.ViewStub) androidx.activity.m_2.A(rootView, id);
            if (vsCompanyEmpty == null) {
                break missingId;
            }
            id = R.id.vsContact;
            android.view.ViewStub vsContact = (android.view.ViewStub) androidx.activity.m_2.A(rootView, id);
            if (vsContact == null) {
                break missingId;
            }
            id = R.id.vsContactEmpty;
            android.view.ViewStub vsContactEmpty = (android.view.ViewStub) androidx.activity.m_2.A(rootView, id);
            if (vsContactEmpty == null) {
                break missingId;
            }
            // The root is cast unchecked, so the layout's top view must be a CoordinatorLayout or
            // ClassCastException is thrown.
            return new OrderConfirmBinding2((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                    btTakeOrder,
                    calendarView,
                    info,
                    numberView,
                    tvDDL,
                    tvName,
                    tvPlanTitle,
                    tvPre,
                    tvPreLabel,
                    tvTechnologyAction,
                    tvTotal,
                    vsCompany,
                    vsCompanyEmpty,
                    vsContact,
                    vsContactEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
