/*
 * Forwards each option picked in one QuoteRadioView to ProductInfoView.onBackgroundSelected, with
 * the form this listener was made for. It keeps no state beyond that form.
 */
package quote;

import zalbetor.apk.model.CostOption;
import zalbetor.apk.ui.widget.ProductInfoView;
import zalbetor.apk.ui.widget.QuoteRadioView;

/**
 * Hands the back sheet chosen in its radio group on to the product form.
 */
public final class BackgroundCheckedListener implements QuoteRadioView.OptionSelectListener {
    public final ProductInfoView view;

    public BackgroundCheckedListener(ProductInfoView view) {
        this.view = view;
    }

    @Override
    public void onOptionSelected(CostOption data) {
        // The static call takes the view explicitly; the picked option passes on unchanged.
        ProductInfoView.onBackgroundSelected(view, data);
    }
}
