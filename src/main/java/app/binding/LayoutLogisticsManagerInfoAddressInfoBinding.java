/*
 * Holds the address list and five label views of layout_logistics_manager_info_address_info under
 * a ConstraintLayout root: two car labels, two count labels and a date-time label. inflate creates
 * the view detached and passes it to bind, which needs all six children, in a fixed order, before
 * it calls the constructor. Each label is stored twice, as a Label-suffixed field and as a
 * v-prefixed field, and both always hold the same instance. The list is stored once, as
 * addressList. None of the fields changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * Holds the views of layout_logistics_manager_info_address_info. All six looked-up views are kept.
 */
public final class LayoutLogisticsManagerInfoAddressInfoBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This field is called root, not rootView as in the other bindings here, and getRoot returns
     * it.
     */
    public final ConstraintLayout root;
    /**
     * 地址列表
     */
    public final RecyclerView addressList;
    /**
     * These fields are filled from the ids vCar1, vCar2, vCount1, vCount2 and vDatetime, and the
     * field names match only through the constructor's parameter positions.
     */
    public final CustomeLabelView car1Label;
    public final CustomeLabelView car2Label;
    public final CustomeLabelView count1Label;
    public final CustomeLabelView count2Label;
    public final CustomeLabelView datetimeLabel;
    /** The labels again under their ids' names, as the tender's vehicle page calls them. */
    public final CustomeLabelView vDatetime;
    public final CustomeLabelView vCount1;
    public final CustomeLabelView vCount2;
    public final CustomeLabelView vCar1;
    public final CustomeLabelView vCar2;

    public LayoutLogisticsManagerInfoAddressInfoBinding(ConstraintLayout root,
            RecyclerView addressList,
            CustomeLabelView car1Label,
            CustomeLabelView car2Label,
            CustomeLabelView count1Label,
            CustomeLabelView count2Label,
            CustomeLabelView datetimeLabel) {
        this.root = root;
        this.addressList = addressList;
        this.car1Label = car1Label;
        this.car2Label = car2Label;
        this.count1Label = count1Label;
        this.count2Label = count2Label;
        this.datetimeLabel = datetimeLabel;
        // The v-prefixed fields take the same parameters as the Label fields, so vCar1 and
        // car1Label, for example, can never differ.
        this.vDatetime = datetimeLabel;
        this.vCount1 = count1Label;
        this.vCount2 = count2Label;
        this.vCar1 = car1Label;
        this.vCar2 = car2Label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutLogisticsManagerInfoAddressInfoBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params, and with attachToParent false
        // the parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static LayoutLogisticsManagerInfoAddressInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching. When attachToParent is set, it is added to
        // parent afterwards.
        View root = inflater.inflate(R.layout.layout_logistics_manager_info_address_info, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six IDs are required. If any lookup returns null, the call throws NullPointerException
     * naming that ID.
     */
    public static LayoutLogisticsManagerInfoAddressInfoBinding bind(View rootView) {
        int id;
        missingId:
        {
            // rvAddress is looked up first, so a layout missing both the list and a label reports
            // rvAddress.
            id = R.id.rvAddress;
            RecyclerView rvAddress = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.vCar1;
            CustomeLabelView vCar1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCar1 == null) {
                break missingId;
            }

            id = R.id.vCar2;
            CustomeLabelView vCar2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCar2 == null) {
                break missingId;
            }

            id = R.id.vCount1;
            CustomeLabelView vCount1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCount1 == null) {
                break missingId;
            }

            // Example: if only vCount2 is absent, the checks for rvAddress, vCar1, vCar2 and
            // vCount1 pass and id becomes R.id.vCount2. vDatetime is then never looked up, and the
            // message names vCount2.
            id = R.id.vCount2;
            CustomeLabelView vCount2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCount2 == null) {
                break missingId;
            }

            id = R.id.vDatetime;
            CustomeLabelView vDatetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vDatetime == null) {
                break missingId;
            }

            // The car1, car2, count1 and count2 labels share one type, so their order here must
            // follow the constructor's parameters.
            return new LayoutLogisticsManagerInfoAddressInfoBinding((ConstraintLayout) rootView, rvAddress, vCar1,
                    vCar2, vCount1, vCount2, vDatetime);
        }
        // getResourceName gives the full name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches this throw, so it always follows a failed lookup and never a
        // completed bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
