/*
 * Binds the layout_logistics_order_info_goods layout, exposing a RecyclerView and six
 * CustomeLabelView rows as final fields on a ConstraintLayout root. Inflation and binding are
 * split. inflate builds the tree and delegates to bind, which can also be used on a tree created
 * elsewhere. bind checks eight children in a fixed order and returns only once all are present;
 * otherwise it throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

/**
 * The view with id line is required by bind but has no field in this class.
 */
public final class LayoutLogisticsOrderInfoGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPictures;

    @NonNull
    public final CustomeLabelView vAppendix;

    @NonNull
    public final CustomeLabelView vGoodsInfo;

    @NonNull
    public final CustomeLabelView vGoodsName;

    @NonNull
    public final CustomeLabelView vMoney;

    @NonNull
    public final CustomeLabelView vNo;

    @NonNull
    public final CustomeLabelView vOther;

    /**
     * Six parameters share the CustomeLabelView type, so only their position tells them apart. The
     * argument list in bind must keep this order.
     */
    public LayoutLogisticsOrderInfoGoodsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RecyclerView rvPictures,
                                                @NonNull CustomeLabelView vAppendix,
                                                @NonNull CustomeLabelView vGoodsInfo,
                                                @NonNull CustomeLabelView vGoodsName,
                                                @NonNull CustomeLabelView vMoney,
                                                @NonNull CustomeLabelView vNo,
                                                @NonNull CustomeLabelView vOther) {
        this.rootView = rootView;
        this.rvPictures = rvPictures;
        this.vAppendix = vAppendix;
        this.vGoodsInfo = vGoodsInfo;
        this.vGoodsName = vGoodsName;
        this.vMoney = vMoney;
        this.vNo = vNo;
        this.vOther = vOther;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLogisticsOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogisticsOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.layout_logistics_order_info_goods, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLogisticsOrderInfoGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The view with id line is checked first, so a layout missing it fails before any
            // stored child is looked up.
            id = R.id.line;
            View line = m_2.A(rootView, R.id.line);
            if (line != null) {
                id = R.id.rvPictures;
                RecyclerView rvPictures = (RecyclerView) m_2.A(rootView, R.id.rvPictures);
                if (rvPictures != null) {
                    id = R.id.vAppendix;
                    CustomeLabelView vAppendix = (CustomeLabelView) m_2.A(rootView, R.id.vAppendix);
                    if (vAppendix != null) {
                        id = R.id.vGoodsInfo;
                        CustomeLabelView vGoodsInfo = (CustomeLabelView) m_2.A(rootView, R.id.vGoodsInfo);
                        if (vGoodsInfo != null) {
                            id = R.id.vGoodsName;
                            CustomeLabelView vGoodsName = (CustomeLabelView) m_2.A(rootView, R.id.vGoodsName);
                            if (vGoodsName != null) {
                                id = R.id.vMoney;
                                CustomeLabelView vMoney = (CustomeLabelView) m_2.A(rootView, R.id.vMoney);
                                if (vMoney != null) {
                                    id = R.id.vNo;
                                    CustomeLabelView vNo = (CustomeLabelView) m_2.A(rootView, R.id.vNo);
                                    if (vNo != null) {
                                        id = R.id.vOther;
                                        CustomeLabelView vOther = (CustomeLabelView) m_2.A(rootView, R.id.vOther);
                                        if (vOther != null) {
                                            // All eight lookups have passed here. The root must
                                            // additionally be a ConstraintLayout for the cast to
                                            // succeed.
                                            return new LayoutLogisticsOrderInfoGoodsBinding(
                                                    (ConstraintLayout) rootView, rvPictures, vAppendix, vGoodsInfo,
                                                    vGoodsName, vMoney, vNo, vOther);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If vMoney is absent, the first five checks pass and id stays R.id.vMoney, so the message
        // ends with its package:id/vMoney name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
