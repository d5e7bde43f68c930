/*
 * Immutable value naming one tab and its new mode; a subscriber compares status to find whether
 * the event concerns its own list.
 */
package event;

/**
 * Posted on the EventBus when the logistics money screen's action toggles the list of one tab
 * ("should" or "had") between reading (readOnly) and choosing rows for a batch action.
 */
public final class LogisticsStatusEvent {
    public final String status;
    public final boolean readOnly;

    public LogisticsStatusEvent(String status, boolean readOnly) {
        this.status = status;
        this.readOnly = readOnly;
    }
}
