/*
 * Carries only the chosen Futures, fixed at construction, so subscribers know which futures to
 * reload for.
 */
package app.event;

import zalbetor.apk.model.Futures;

/**
 * Posted on the EventBus when the quote detail has received the futures it shows (the first one
 * or another chosen from the list); the chart pages reload for it.
 */
public final class FutureChangedEvent {
    public final Futures futures;

    public FutureChangedEvent(Futures futures) {
        this.futures = futures;
    }
}
