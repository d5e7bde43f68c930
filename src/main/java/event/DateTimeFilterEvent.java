/*
 * Immutable value posted once per change; subscribers read start and end straight from its final
 * fields.
 */
package event;

/**
 * Posted on the EventBus when the logistics money screen's date range changes (or is reset, with
 * both bounds null); the carrier's money lists reload with it. Bounds are epoch milliseconds.
 */
public final class DateTimeFilterEvent {
    public final Long start;
    public final Long end;

    public DateTimeFilterEvent(Long start, Long end) {
        this.start = start;
        this.end = end;
    }
}
