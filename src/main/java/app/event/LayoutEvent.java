/*
 * Carries one boolean set at construction, so every change in the chart's visibility needs a new
 * event.
 */
package app.event;

/**
 * Posted on the EventBus when a Home header page shows or hides its chart; the Home tab then makes
 * its header pager taller (collapsed true: the chart is shown) or shorter by the chart's height.
 */
public final class LayoutEvent {
    public final boolean collapsed;

    public LayoutEvent(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
