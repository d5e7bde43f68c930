/*
 * Result handler that casts the response to a map by code and passes it to the product form.
 */
package quote;

import android.content.Context;

import java.util.Map;

import app.observer.BindingHolder;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.ui.widget.ProductInfoView;

/**
 * Receives the attributes of the series for the cell just chosen (keyed by code: the tip, the
 * power, the ribbon spec) and shows them on the product form.
 */
public final class SerialCallback extends BindingHolder {
    public final ProductInfoView view;

    public SerialCallback(ProductInfoView view, Context context) {
        // The context goes to BindingHolder.
        super(context);
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // Only the cast to Map is checked at runtime, not its key and value types; an element of
        // the wrong type fails only where the form reads it.
        view.setAttributeOption((Map<String, AttributeOption>) result);
    }
}
