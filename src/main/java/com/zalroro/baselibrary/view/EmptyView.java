/*
 * Empty-state view: each constructor inflates the empty_view layout into this view and binds it,
 * and each setter forwards to the bound image or text view. showCustomLayout instead hides both
 * and fills the view stub with a layout the caller supplies.
 */
package com.zalroro.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EmptyViewBinding;

import zalbetor.apk.R;

public final class EmptyView extends ConstraintLayout {

    public final EmptyViewBinding viewBinding;

    public EmptyView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children directly, which is what
        // lets bind find them on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this);
        viewBinding = EmptyViewBinding.bind(this);
    }
    public EmptyView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this);
        viewBinding = EmptyViewBinding.bind(this);
    }
    public final EmptyViewBinding getMViewBinding() {
        return viewBinding;
    }

    public final void setImageResource(int resId) {
        viewBinding.ivEmpty.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant: View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public final void setImageVisibility(int visibility) {
        viewBinding.ivEmpty.setVisibility(visibility);
    }
    /**
     * resId names a string resource; the CharSequence overload below takes the text itself.
     */
    public final void setText(int resId) {
        viewBinding.tvEmpty.setText(resId);
    }
    public final void setText(CharSequence text) {
        viewBinding.tvEmpty.setText(text);
    }

    public final void setTextColor(int color) {
        viewBinding.tvEmpty.setTextColor(color);
    }
    public final void setTextSize(float size) {
        viewBinding.tvEmpty.setTextSize(size);
    }

    public final void setTextVisibility(int visibility) {
        viewBinding.tvEmpty.setVisibility(visibility);
    }


    // Hides the default image and text and inflates the given layout instead.
    public final void showCustomLayout(int layoutRes) {
        viewBinding.ivEmpty.setVisibility(View.GONE);
        viewBinding.tvEmpty.setVisibility(View.GONE);
        viewBinding.vs.setLayoutResource(layoutRes);
        // Call at most once per view, because inflating replaces the stub in its parent and a stub
        // without a parent cannot inflate again.
        viewBinding.vs.inflate();
    }
}
