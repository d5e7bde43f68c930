/*
 * Binds activity_logistics_manager_info_main: bind looks up each required child of the root in
 * order, binds the three included layouts through their own bindings, and stops at the first
 * missing id with a NullPointerException naming it. The constructor stores each view under its
 * layout name and again under the names other screens use. Several fields therefore hold the same
 * object, and a change made through one is seen through all of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code activity_logistics_manager_info_main}. */
public final class ActivityLogisticsManagerInfoMainBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * No checks run here; callers of this public constructor must pass the views that bind would
     * have found.
     */
    public ActivityLogisticsManagerInfoMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LogisticsManagerAddressTabBinding address, @NonNull Button tenders,
            @NonNull LogisticsInfoContractBinding contract, @NonNull LogisticsInfoCountMainBinding count,
            @NonNull RecyclerView princes, @NonNull CustomToolbar titleBar,
            @NonNull TextView countdown) {
        this.root = rootView;
        this.address = address;
        this.tenders = tenders;
        this.contract = contract;
        this.count = count;
        this.princes = princes;
        this.titleBar = titleBar;
        this.countdown = countdown;
        // tenders is stored four times: tenders, btTenders, tvKaibiao and stateView are one
        // Button.
        this.btTenders = tenders;
        this.tvKaibiao = tenders;
        this.stateView = tenders;
        // toolbar and titleBar are one view, as are countdown, tvCutdown and tvCountdown, and
        // princes and rvReplies.
        this.toolbar = titleBar;
        this.tvCutdown = countdown;
        this.tvCountdown = countdown;
        this.rvReplies = princes;
        // quotes is the same included-layout binding as count, not a second binding.
        this.quotes = count;
    }

    /** The same views under the names the staff's tender detail, its binder and timer use. */
    public final Button btTenders;
    public final Button tvKaibiao;
    public final Button stateView;
    public final CustomToolbar toolbar;
    public final TextView tvCutdown;
    public final TextView tvCountdown;
    public final RecyclerView rvReplies;
    public final LogisticsInfoCountMainBinding quotes;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Three children are included layouts, each bound through its own binding and so checked for
     * its own required views. The image view is required but not kept.
     */
    @NonNull
    public static ActivityLogisticsManagerInfoMainBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it is the one that was missing.
        int id;
        missingId: {
            id = R.id.address;
            View addressView = androidx.activity.m_2.A(rootView, id);
            if (addressView == null) {
                break missingId;
            }
            // The include tag's id is used to find the included root; a failure inside
            // LogisticsManagerAddressTabBinding throws from that binding, not this one.
            LogisticsManagerAddressTabBinding address = LogisticsManagerAddressTabBinding.bind(addressView);

            id = R.id.btTenders;
            // The cast is checked only when a view is found; a view of another type under
            // btTenders throws ClassCastException rather than the missing-id error.
            Button tenders = (Button) androidx.activity.m_2.A(rootView, id);
            if (tenders == null) {
                break missingId;
            }

            id = R.id.contract;
            View contractView = androidx.activity.m_2.A(rootView, id);
            if (contractView == null) {
                break missingId;
            }
            LogisticsInfoContractBinding contract = LogisticsInfoContractBinding.bind(contractView);

            id = R.id.count;
            View countView = androidx.activity.m_2.A(rootView, id);
            if (countView == null) {
                break missingId;
            }
            LogisticsInfoCountMainBinding count = LogisticsInfoCountMainBinding.bind(countView);

            id = R.id.iv;
            ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.rvPrinces;
            // rvPrinces is found here and kept as both princes and rvReplies.
            RecyclerView princes = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (princes == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCutdown;
            // The tvCutdown id becomes the countdown field and its two aliases.
            TextView countdown = (TextView) androidx.activity.m_2.A(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast fails.
            return new ActivityLogisticsManagerInfoMainBinding((CoordinatorLayout) rootView, address, tenders, contract,
            count, princes,
            titleBar, countdown);
        }
        // Reports the one id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a package:type/entry name, so a layout without iv yields a message
        // ending in id/iv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityLogisticsManagerInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied and the root is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsManagerInfoMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_logistics_manager_info_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if it throws, the root stays attached to parent.
        return bind(root);
    }

    @NonNull
    public final LogisticsManagerAddressTabBinding address;

    @NonNull
    public final Button tenders;

    @NonNull
    public final LogisticsInfoContractBinding contract;

    @NonNull
    public final LogisticsInfoCountMainBinding count;

    @NonNull
    public final RecyclerView princes;

    @NonNull
    public final CustomToolbar titleBar;

    @NonNull
    public final TextView countdown;
}
