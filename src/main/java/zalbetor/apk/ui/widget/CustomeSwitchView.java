/*
 * Shows a switch-like view with two looks. The same inflated children are laid out by one of two
 * constraint sets cloned from separate layouts, each with a matching label and background. Callers
 * set alternate and call applyState, which animates to the chosen look. Both constructors run the
 * same setup.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.ImageTextBinding;

import androidx.transition.TransitionManager;


import utils.DimenUtils;

import zalbetor.apk.R;
import kotlin.jvm.internal.Intrinsics;

public final class CustomeSwitchView extends ConstraintLayout {
    /**
     * It is false by default, so a new view starts in the normal look; changing it has no visible
     * effect until applyState runs.
     */
    public boolean alternate;
    public ImageTextBinding binding;
    public final ConstraintSet normalSet;
    public final ConstraintSet alternateSet;

    public CustomeSwitchView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as root attaches the children directly, and bind then looks
        // them up inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_switch_view, this);
        ImageTextBinding bind = ImageTextBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.binding = bind;
        ConstraintSet normalConstraints = new ConstraintSet();
        // Only constraints are copied from these two layouts; the views come from
        // layout_custom_switch_view, and applyTo matches constraints to children by view id.
        normalConstraints.clone(getContext(), R.layout.layout_custom_switch_view1);
        this.normalSet = normalConstraints;
        ConstraintSet alternateConstraints = new ConstraintSet();
        alternateConstraints.clone(getContext(), R.layout.layout_custom_switch_view2);
        this.alternateSet = alternateConstraints;
        // Gives 4dp of padding left and right and 3dp top and bottom, converted to pixels.
        int horizontalPadding = DimenUtils.dp2px(getContext(), 4.0f);
        int verticalPadding = DimenUtils.dp2px(getContext(), 3.0f);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Called last because applyState reads binding and both constraint sets, which are
        // assigned just above.
        applyState();
    }

    // Animates to the constraint set, label and background of the current state
    public final void applyState() {
        // Started before the constraint and text changes so that those changes animate; null
        // selects the default transition.
        TransitionManager.beginDelayedTransition(this, null);
        // This is the normal background, replaced only in the alternate branch.
        int backgroundRes = R.drawable.shape_home_price1;
        if (this.alternate) {
            this.alternateSet.applyTo(this);
            this.binding.text.setText(R.string.home_price_2);
            backgroundRes = R.drawable.shape_home_price2;
        } else {
            this.normalSet.applyTo(this);
            this.binding.text.setText(R.string.home_price_1);
        }
        setBackgroundResource(backgroundRes);
    }

    public CustomeSwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_switch_view, this);
        ImageTextBinding bind = ImageTextBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.binding = bind;
        ConstraintSet normalConstraints = new ConstraintSet();
        normalConstraints.clone(getContext(), R.layout.layout_custom_switch_view1);
        this.normalSet = normalConstraints;
        ConstraintSet alternateConstraints = new ConstraintSet();
        alternateConstraints.clone(getContext(), R.layout.layout_custom_switch_view2);
        this.alternateSet = alternateConstraints;
        int horizontalPadding = DimenUtils.dp2px(getContext(), 4.0f);
        int verticalPadding = DimenUtils.dp2px(getContext(), 3.0f);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        applyState();
    }
}
