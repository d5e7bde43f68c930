/*
 * Custom ConstraintLayout that inflates the product info layout into itself from either
 * constructor and exposes the bound child views through the public binding field.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LabelFieldsBinding;

import zalbetor.apk.R;

public final class ProductInfoDisplayView extends ConstraintLayout
{
    public LabelFieldsBinding binding;

    public ProductInfoDisplayView(final Context context)
    {
        super(context);

        setupView(context);
    }

    public ProductInfoDisplayView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        setupView(context);
    }
       
    private void setupView(final Context context){
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_product_info_view2, this);
        // Binding against this works because inflate has already attached the layout's views to
        // this view.
        binding = LabelFieldsBinding.bind(this);   
    }

}
