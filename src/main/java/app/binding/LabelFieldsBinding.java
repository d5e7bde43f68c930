/*
 * Gathers sixteen CustomeLabelView children of a view the caller has already inflated into named
 * final fields. bind is the only factory here: it checks the sixteen ids in a fixed order and
 * reaches the constructor only when every result is non-null, otherwise it throws. The constructor
 * then maps its positional arguments onto fields, most of them under names that differ from the
 * ids they came from.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * Implements ViewBinding only through getRoot; callers read the sixteen public final fields
 * directly.
 */
public final class LabelFieldsBinding implements ViewBinding {

    /**
     * Kept as a plain View: bind does not cast it, so the root keeps whatever type the caller
     * passed in.
     */
    public final View root;

    /**
     * The fields are named by what they show: power is v11, cpxs v12, cellPrice v21, dcp v22,
     * bkys v32, jxhxc v42, bbgg v52, hdgg zmhd, dealAmount blcj, shortDealPrice jmcj,
     * codeShortName bmjm and highDeal gjcj. Reordering the lookups or the constructor arguments
     * changes which view each field refers to.
     */
    public final CustomeLabelView bk;
    public final CustomeLabelView dealAmount;
    public final CustomeLabelView blgg;
    public final CustomeLabelView codeShortName;
    public final CustomeLabelView highDeal;
    public final CustomeLabelView jm;
    public final CustomeLabelView shortDealPrice;
    /**
     * bk, blgg, jm and jxh are the only fields whose names match their ids; the other twelve
     * follow the mapping given above.
     */
    public final CustomeLabelView jxh;
    public final CustomeLabelView power;
    public final CustomeLabelView cpxs;
    public final CustomeLabelView cellPrice;
    public final CustomeLabelView dcp;
    public final CustomeLabelView bkys;
    public final CustomeLabelView jxhxc;
    public final CustomeLabelView bbgg;
    public final CustomeLabelView hdgg;

    /**
     * Parameters are positional: fieldLabelN is the Nth view that bind checked. bind's argument
     * order and these assignments must therefore change together, since swapping two of them still
     * compiles.
     */
    public LabelFieldsBinding(
            View root,
            CustomeLabelView fieldLabel1,
            CustomeLabelView fieldLabel2,
            CustomeLabelView fieldLabel3,
            CustomeLabelView fieldLabel4,
            CustomeLabelView fieldLabel5,
            CustomeLabelView fieldLabel6,
            CustomeLabelView fieldLabel7,
            CustomeLabelView fieldLabel8,
            CustomeLabelView fieldLabel9,
            CustomeLabelView fieldLabel10,
            CustomeLabelView fieldLabel11,
            CustomeLabelView fieldLabel12,
            CustomeLabelView fieldLabel13,
            CustomeLabelView fieldLabel14,
            CustomeLabelView fieldLabel15,
            CustomeLabelView fieldLabel16
    ) {
        // Each field is set once from its parameter with no null check, so a direct caller that
        // skips bind can leave fields null.
        this.root = root;
        this.bk = fieldLabel1;
        this.dealAmount = fieldLabel2;
        this.blgg = fieldLabel3;
        this.codeShortName = fieldLabel4;
        this.highDeal = fieldLabel5;
        this.jm = fieldLabel6;
        this.shortDealPrice = fieldLabel7;
        this.jxh = fieldLabel8;
        this.power = fieldLabel9;
        this.cpxs = fieldLabel10;
        this.cellPrice = fieldLabel11;
        this.dcp = fieldLabel12;
        this.bkys = fieldLabel13;
        this.jxhxc = fieldLabel14;
        this.bbgg = fieldLabel15;
        this.hdgg = fieldLabel16;
    }

    /**
     * Checks the ids in the order bk, blcj, blgg, bmjm, gjcj, jm, jmcj, jxh, v11, v12, v21, v22,
     * v32, v42, v52, zmhd. Each result is cast to CustomeLabelView, so a result of another type
     * fails with ClassCastException instead of the message below.
     */
    public static LabelFieldsBinding bind(View root) {
        // id is overwritten just before every check, so after a failure it still names the view
        // that failed. For example, with bk through jm non-null and jmcj null, id is R.id.jmcj
        // when the throw runs.
        int id = R.id.bk;
        CustomeLabelView bk = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.bk);
        // Each null check nests the next step, so the first null result skips every later id and
        // falls straight through to the throw.
        if (bk != null) {
            id = R.id.blcj;
            CustomeLabelView blcj = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.blcj);
            if (blcj != null) {
                id = R.id.blgg;
                CustomeLabelView blgg = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.blgg);
                if (blgg != null) {
                    id = R.id.bmjm;
                    CustomeLabelView bmjm = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.bmjm);
                    if (bmjm != null) {
                        id = R.id.gjcj;
                        CustomeLabelView gjcj = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.gjcj);
                        if (gjcj != null) {
                            id = R.id.jm;
                            CustomeLabelView jm = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.jm);
                            if (jm != null) {
                                id = R.id.jmcj;
                                CustomeLabelView jmcj = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.jmcj);
                                if (jmcj != null) {
                                    id = R.id.jxh;
                                    CustomeLabelView jxh = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.jxh);
                                    if (jxh != null) {
                                        // Views nine to sixteen are checked here. Nothing is built
                                        // until the innermost check, so a null result at this
                                        // depth discards the eight views already obtained.
                                        id = R.id.v11;
                                        CustomeLabelView v11 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v11);
                                        if (v11 != null) {
                                            id = R.id.v12;
                                            CustomeLabelView v12 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v12);
                                            if (v12 != null) {
                                                id = R.id.v21;
                                                CustomeLabelView v21 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v21);
                                                if (v21 != null) {
                                                    id = R.id.v22;
                                                    CustomeLabelView v22 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v22);
                                                    if (v22 != null) {
                                                        id = R.id.v32;
                                                        CustomeLabelView v32 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v32);
                                                        if (v32 != null) {
                                                            id = R.id.v42;
                                                            CustomeLabelView v42 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v42);
                                                            if (v42 != null) {
                                                                id = R.id.v52;
                                                                CustomeLabelView v52 = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.v52);
                                                                if (v52 != null) {
                                                                    id = R.id.zmhd;
                                                                    CustomeLabelView zmhd = (CustomeLabelView) androidx.activity.m_2.A(root, R.id.zmhd);
                                                                    if (zmhd != null) {
                                                                        // Built only inside the sixteenth check. root is
                                                                        // passed on as given, and the views go in check
                                                                        // order so they line up with fieldLabel1 to
                                                                        // fieldLabel16.
                                                                        return new LabelFieldsBinding(
                                                                                root,
                                                                                bk,
                                                                                blcj,
                                                                                blgg,
                                                                                bmjm,
                                                                                gjcj,
                                                                                jm,
                                                                                jmcj,
                                                                                jxh,
                                                                                v11,
                                                                                v12,
                                                                                v21,
                                                                                v22,
                                                                                v32,
                                                                                v42,
                                                                                v52,
                                                                                zmhd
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
        // Reached whenever any check fails. The message joins the fixed text with the full
        // resource name of id, for example the jmcj entry in the trace above.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)
        ));
    }

    /**
     * Returns the view given to bind, unchanged and of the type it had.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
