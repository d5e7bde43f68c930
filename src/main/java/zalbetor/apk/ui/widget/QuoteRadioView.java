/*
 * A labelled group of radio buttons built at run time from a list of CostOption values.
 * populateOptions sets the label, rebuilds the buttons and checks one of them.
 * setOnCheckedChangeListener routes group changes to an OptionSelectListener through
 * QuoteOptionListener, and setEnabled keeps every child in step. The layout's image view is hidden
 * at construction.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageRadioBinding;

import app.ui.chart.QuoteOptionListener;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

import utils.DimenUtils;

import zalbetor.apk.R;
import zalbetor.apk.model.CostOption;

public final class QuoteRadioView extends ConstraintLayout
{
    public static final int DEFAULT_INDEX = 0;
    public ImageRadioBinding binding;
    /** The binding under the name the product form (ProductInfoView) reads. */
    public ImageRadioBinding mViewBinding;

    public QuoteRadioView(final Context context)
    {
        super(context);
        
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_quote_radio_view, this);
        binding = ImageRadioBinding.bind(this);
        mViewBinding = binding;
        binding.iv.setVisibility(View.GONE);
    }

    public QuoteRadioView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_quote_radio_view, this);
        binding = ImageRadioBinding.bind(this);
        mViewBinding = binding;
        binding.iv.setVisibility(View.GONE);
    }

    @Override
    public void setEnabled(final boolean enabled)
    {
        // Disabling a ViewGroup does not disable its children, so the label, the group and each
        // radio button are switched one by one.
        super.setEnabled(enabled);
        binding.tvLabel.setEnabled(enabled);
        binding.radioGroup.setEnabled(enabled);
        // iterates over the children of the radio group
        Iterator<View> iterator = ViewGroupKt.iterator(binding.radioGroup);
        while (iterator.hasNext())
        {
            iterator.next().setEnabled(enabled);
        }
    }

    public TextView getLabelTextView()
    {
        return binding.tvLabel;
    }

    public void populateOptions(final int resId, final List<CostOption> options, CostOption defaultItem)
    {
        String labelText = getContext().getString(resId);
        binding.tvLabel.setText(labelText);

        // Earlier buttons are removed first, so a second call replaces the options rather than
        // adding to them; with null or empty options the group stays empty and nothing is checked.
        binding.radioGroup.removeAllViews();
        
        final int padding5 = DimenUtils.dp2px(getContext(), 5f);
        final int padding3 = DimenUtils.dp2px(getContext(), 3f);
        
        final ColorStateList stateList = androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.selector_quote_radio_text);
        
        boolean foundDefault = false;
        
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        
        if (options != null){
            RadioButton child;
        
            for (CostOption option : options){
                child = new RadioButton(getContext());
                // A generated id lets the RadioGroup track which button is checked.
                child.setId(View.generateViewId());
                child.setText(option.getCaption());
                child.setTextSize(12f);
                // Zero minimum height and no button drawable leave only the text, padding and
                // selector background, so each option looks like a chip rather than a classic
                // radio circle.
                child.setMinHeight(0);
                child.setTextColor(stateList);
                child.setButtonDrawable(null);
                child.setPadding(padding5, padding3, padding5, padding3);
                // New buttons take the view's current enabled state, since setEnabled only reaches
                // children present when it was called.
                child.setEnabled(isEnabled());
                child.setBackgroundResource(R.drawable.selector_quote_radio_background);
                // The option is kept as the tag, so code handling a checked button can read back
                // its CostOption.
                child.setTag(option);
                binding.radioGroup.addView(child, layoutParams);
                
                // The first option is checked when nothing has been chosen yet, and an option
                // whose id equals defaultItem's is checked too; the RadioGroup then unchecks the
                // earlier one. For options A and B with a default matching B, A is checked first
                // and B ends checked.
                if ( (defaultItem != null && Intrinsics.areEqual(option.getId(), defaultItem.getId()))){
                    child.setChecked(true);
                    foundDefault = true;
                } else if (!foundDefault) {
                    child.setChecked(true);
                    foundDefault = true;
                }
            }
        }
    }

    public void setOnCheckedChangeListener(OptionSelectListener l){
        binding.radioGroup.setOnCheckedChangeListener(new QuoteOptionListener(l, this));
    }
    
    public static interface OptionSelectListener {
        void onOptionSelected(CostOption data);
    }

}
