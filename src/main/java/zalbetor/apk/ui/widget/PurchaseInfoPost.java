/*
 * Custom ConstraintLayout that fills itself with layout_purchase_post when it is constructed. Both
 * constructors inflate that layout with this view as its parent, then bind
 * LayoutPurchasePostBinding to it only to check that the result is non-null; the binding is not
 * kept.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutPurchasePostBinding;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;

public final class PurchaseInfoPost extends ConstraintLayout {
    public PurchaseInfoPost(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        layoutInflaterFrom.inflate(R.layout.layout_purchase_post, this);
        Intrinsics.checkNotNullExpressionValue(LayoutPurchasePostBinding.bind(this), "inflate(LayoutInflater.from(context), this)");
    }

    /**
     * Same setup as the one-argument constructor; this form receives the AttributeSet that Android
     * passes when the view is declared in XML.
     */
    public PurchaseInfoPost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        layoutInflaterFrom.inflate(R.layout.layout_purchase_post, this);
        Intrinsics.checkNotNullExpressionValue(LayoutPurchasePostBinding.bind(this), "inflate(LayoutInflater.from(context), this)");
    }
}
