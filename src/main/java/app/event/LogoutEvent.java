/*
 * Carries only the int reason code, fixed at construction, for the subscriber to branch on.
 */
package app.event;

/**
 * Posted on the EventBus to log the user out; ActivityMain subscribes to it. Type 1 marks an
 * expired login (the server answered "unauthorized"); 2 a logout the user asked for.
 */
public final class LogoutEvent {
    public final int type;

    public LogoutEvent(int type) {
        this.type = type;
    }
}
