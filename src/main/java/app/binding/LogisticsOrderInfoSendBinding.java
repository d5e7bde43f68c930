/*
 * Binds the logistics order-send layout: a ConstraintLayout root holding a status image, an
 * appendix RecyclerView, four text views and five CustomeLabelViews. inflate creates the layout
 * and passes its root to bind, which checks twenty ids in a fixed order and builds the binding
 * only when none is null. Of those twenty, eleven reach the constructor, and all twenty must be
 * non-null for bind to succeed. The constructor stores each of the eleven in one field and copies
 * it into a second field, so both names always hold the same reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsOrderInfoSendBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView statusIcon;

    /** The same view as statusIcon, under the name its callers use. */

    public final ImageView ivStatus;
    /**
     * Holds the RecyclerView from rvAppendix; this binding sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView appendixList;
    /** The same view as appendixList, under the name its callers use. */
    public final RecyclerView rvAppendix;
    /**
     * Comes from tvCarType, so its alias tvVehicleKind also points at the tvCarType view.
     */
    public final TextView carTypeView;
    /** The same view as carTypeView, under the name its callers use. */
    public final TextView tvVehicleKind;
    /**
     * value1View to value3View hold tvValue1 to tvValue3 in that order. Their aliases
     * tvGoodsCount, tvGoodsTorr and tvVehicleInfo match none of those ids.
     */
    public final TextView value1View;
    /** The same view as value1View, under the name its callers use. */
    public final TextView tvGoodsCount;
    public final TextView value2View;
    /** The same view as value2View, under the name its callers use. */
    public final TextView tvGoodsTorr;
    public final TextView value3View;
    /** The same view as value3View, under the name its callers use. */
    public final TextView tvVehicleInfo;
    /**
     * Each of the five label fields has as its alias the id it came from, from carCodeLabel with
     * vCarCode through telLabel with vTel.
     */
    public final CustomeLabelView carCodeLabel;
    /** The same view as carCodeLabel, under the name its callers use. */
    public final CustomeLabelView vCarCode;
    public final CustomeLabelView cardCodeLabel;
    /** The same view as cardCodeLabel, under the name its callers use. */
    public final CustomeLabelView vCardCode;
    public final CustomeLabelView datetimeLabel;
    /** The same view as datetimeLabel, under the name its callers use. */
    public final CustomeLabelView vDatetime;
    public final CustomeLabelView nameLabel;
    /** The same view as nameLabel, under the name its callers use. */
    public final CustomeLabelView vName;
    public final CustomeLabelView telLabel;
    /** The same view as telLabel, under the name its callers use. */
    public final CustomeLabelView vTel;

    /**
     * Takes the eleven views in bind's check order. Swapping two arguments of the same type still
     * compiles and crosses their fields.
     */
    public LogisticsOrderInfoSendBinding(
            ConstraintLayout root,
            ImageView statusIcon,
            RecyclerView appendixList,
            TextView carTypeView,
            TextView value1View,
            TextView value2View,
            TextView value3View,
            CustomeLabelView carCodeLabel,
            CustomeLabelView cardCodeLabel,
            CustomeLabelView datetimeLabel,
            CustomeLabelView nameLabel,
            CustomeLabelView telLabel
    ) {
        this.root = root;
        this.statusIcon = statusIcon;
        // Reads this.statusIcon after it has been set. If this line moved above the previous one,
        // the final alias would hold null for the binding's whole life.
        this.ivStatus = this.statusIcon;
        this.appendixList = appendixList;
        // The same pattern holds for each pair below: set the main field, then copy it. Because
        // both are final, an alias can never drift from its main field.
        this.rvAppendix = this.appendixList;
        this.carTypeView = carTypeView;
        this.tvVehicleKind = this.carTypeView;
        this.value1View = value1View;
        this.tvGoodsCount = this.value1View;
        this.value2View = value2View;
        this.tvGoodsTorr = this.value2View;
        this.value3View = value3View;
        this.tvVehicleInfo = this.value3View;
        this.carCodeLabel = carCodeLabel;
        this.vCarCode = this.carCodeLabel;
        this.cardCodeLabel = cardCodeLabel;
        this.vCardCode = this.cardCodeLabel;
        this.datetimeLabel = datetimeLabel;
        this.vDatetime = this.datetimeLabel;
        this.nameLabel = nameLabel;
        this.vName = this.nameLabel;
        this.telLabel = telLabel;
        // Last pair: after this, all twenty-two view fields are non-null when the binding was
        // built through bind.
        this.vTel = this.telLabel;
    }

    /**
     * Checks flInfo, flInfo2, ivStatus, lineAppendix, rvAppendix, tvCarType, tvInfoLabel, tvLabel,
     * tvLabel1 to tvLabel3, tvLabelAppendix, tvValue1 to tvValue3, then vCarCode, vCardCode,
     * vDatetime, vName and vTel, each nested inside the previous null check.
     */
    public static LogisticsOrderInfoSendBinding bind(View view) {
        // id tracks the check in progress, so the exception names the first id whose result is
        // null. For example, if everything through tvLabel2 passes but tvLabel3 is null, the
        // message names tvLabel3 and the nine later ids are never checked.
        int id = R.id.flInfo;
        // Cast to the ConstraintLayout Flow helper; a result of another class for this id fails
        // with ClassCastException before any null check.
        Flow flInfo = (Flow) androidx.activity.m_2.A(view, R.id.flInfo);
        if (flInfo != null) {
            id = R.id.flInfo2;
            Flow flInfo2 = (Flow) androidx.activity.m_2.A(view, R.id.flInfo2);
            if (flInfo2 != null) {
                id = R.id.ivStatus;
                ImageView status = (ImageView) androidx.activity.m_2.A(view, R.id.ivStatus);
                if (status != null) {
                    id = R.id.lineAppendix;
                    // Kept as a plain View with no cast, so any non-null result for lineAppendix
                    // passes.
                    View line = androidx.activity.m_2.A(view, R.id.lineAppendix);
                    if (line != null) {
                        id = R.id.rvAppendix;
                        RecyclerView list = (RecyclerView) androidx.activity.m_2.A(view, R.id.rvAppendix);
                        if (list != null) {
                            id = R.id.tvCarType;
                            TextView type = (TextView) androidx.activity.m_2.A(view, R.id.tvCarType);
                            if (type != null) {
                                id = R.id.tvInfoLabel;
                                // tvInfoLabel through tvLabelAppendix are checked but not passed
                                // to the constructor. A null result for any of them still makes
                                // every bind fail at that step.
                                TextView infoLabel = (TextView) androidx.activity.m_2.A(view, R.id.tvInfoLabel);
                                if (infoLabel != null) {
                                    id = R.id.tvLabel;
                                    TextView label = (TextView) androidx.activity.m_2.A(view, R.id.tvLabel);
                                    if (label != null) {
                                        id = R.id.tvLabel1;
                                        TextView label1 = (TextView) androidx.activity.m_2.A(view, R.id.tvLabel1);
                                        if (label1 != null) {
                                            id = R.id.tvLabel2;
                                            TextView label2 = (TextView) androidx.activity.m_2.A(view, R.id.tvLabel2);
                                            if (label2 != null) {
                                                id = R.id.tvLabel3;
                                                TextView label3 = (TextView) androidx.activity.m_2.A(view, R.id.tvLabel3);
                                                if (label3 != null) {
                                                    id = R.id.tvLabelAppendix;
                                                    TextView labelAppendix = (TextView) androidx.activity.m_2.A(view, R.id.tvLabelAppendix);
                                                    if (labelAppendix != null) {
                                                        id = R.id.tvValue1;
                                                        // The three value views follow; their order here
                                                        // fixes which one becomes value1View, value2View and
                                                        // value3View.
                                                        TextView value1 = (TextView) androidx.activity.m_2.A(view, R.id.tvValue1);
                                                        if (value1 != null) {
                                                            id = R.id.tvValue2;
                                                            TextView value2 = (TextView) androidx.activity.m_2.A(view, R.id.tvValue2);
                                                            if (value2 != null) {
                                                                id = R.id.tvValue3;
                                                                TextView value3 = (TextView) androidx.activity.m_2.A(view, R.id.tvValue3);
                                                                if (value3 != null) {
                                                                    id = R.id.vCarCode;
                                                                    // The five label views are cast to CustomeLabelView
                                                                    // and checked in the same order the constructor
                                                                    // takes them.
                                                                    CustomeLabelView carCode = (CustomeLabelView) androidx.activity.m_2.A(view, R.id.vCarCode);
                                                                    if (carCode != null) {
                                                                        id = R.id.vCardCode;
                                                                        CustomeLabelView cardCode = (CustomeLabelView) androidx.activity.m_2.A(view, R.id.vCardCode);
                                                                        if (cardCode != null) {
                                                                            id = R.id.vDatetime;
                                                                            CustomeLabelView datetime = (CustomeLabelView) androidx.activity.m_2.A(view, R.id.vDatetime);
                                                                            if (datetime != null) {
                                                                                id = R.id.vName;
                                                                                CustomeLabelView name = (CustomeLabelView) androidx.activity.m_2.A(view, R.id.vName);
                                                                                if (name != null) {
                                                                                    id = R.id.vTel;
                                                                                    CustomeLabelView tel = (CustomeLabelView) androidx.activity.m_2.A(view, R.id.vTel);
                                                                                    if (tel != null) {
                                                                                        // Built only when all twenty checks pass. view is
                                                                                        // cast to ConstraintLayout only here, so a root of
                                                                                        // another class gets through every check and then
                                                                                        // fails this cast.
                                                                                        return new LogisticsOrderInfoSendBinding(
                                                                                                (ConstraintLayout) view,
                                                                                                status,
                                                                                                list,
                                                                                                type,
                                                                                                value1,
                                                                                                value2,
                                                                                                value3,
                                                                                                carCode,
                                                                                                cardCode,
                                                                                                datetime,
                                                                                                name,
                                                                                                tel
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check; the message appends the full resource name of id,
        // such as tvLabel3's in the trace above.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters and the root is not attached.
     */
    public static LogisticsOrderInfoSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A failure in bind propagates from here. When attachToParent is true, the root is added to
     * parent before bind runs, so a failing bind leaves it attached.
     */
    public static LogisticsOrderInfoSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind then casts;
        // passing true would return parent instead.
        View root = inflater.inflate(R.layout.layout_logistics_order_info_send, parent, false);
        if (attachToParent) parent.addView(root);
        return LogisticsOrderInfoSendBinding.bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
