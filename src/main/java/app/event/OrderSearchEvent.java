/*
 * Carries the search text exactly as given, so an empty or null keyword reaches subscribers
 * unchanged.
 */
package app.event;

/**
 * Posted on the EventBus when a search is sent from an order list's search bar; the visible list
 * pages reload with it.
 */
public final class OrderSearchEvent {
    public final String keyword;

    public OrderSearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
