/*
 * Keeps the order list's status code and listener object, so item binding can read the status when
 * choosing which row parts to show.
 */
package app.order.ui;

public final class OrderAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> {
    public final int orderType;
    public final Object listeners;

    public OrderAdapter(int orderType, Object listeners) {
        super(null, listeners);
        this.orderType = orderType;
        this.listeners = listeners;
    }
}
