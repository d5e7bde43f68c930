/*
 * Carries the chosen CostOption, fixed at construction; each chart that receives it redraws with
 * that option's price.
 */
package app.event;

import zalbetor.apk.model.CostOption;

/**
 * Posted on the EventBus when the product form (cell package or module) is changed on the quote
 * detail; the line charts redraw with the price of that form.
 */
public final class ProductTypeChangedEvent {
    public final CostOption type;

    public ProductTypeChangedEvent(CostOption type) {
        this.type = type;
    }
}
