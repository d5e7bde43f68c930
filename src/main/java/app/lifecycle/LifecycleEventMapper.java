/*
 * Pairs each Android lifecycle event with the later event that closes what was bound at it: create
 * and stop close at destroy, start and pause close at stop, and resume closes at pause.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.OutsideLifecycleException;

import functional.ThrowingTransform;

public final class LifecycleEventMapper {

    // Maps each lifecycle event to the event that ends the scope it opened
    public static final ThrowingTransform<Lifecycle.Event, Lifecycle.Event> reverseMapper = lifecycleEvent -> {
        switch (lifecycleEvent) {
            case ON_CREATE, ON_STOP -> {
                return Lifecycle.Event.ON_DESTROY;
            }
            case ON_START, ON_PAUSE -> {
                return Lifecycle.Event.ON_STOP;
            }
            case ON_RESUME -> {
                return Lifecycle.Event.ON_PAUSE;
            }
            // Nothing can be bound once destroyed, so this throws rxlifecycle's
            // OutsideLifecycleException. ON_ANY, the only other constant, falls to the default
            // branch.
            case ON_DESTROY -> throw new OutsideLifecycleException("Cannot bind after ON_DESTROY");
            default ->
                    throw new UnsupportedOperationException("Binding to " + lifecycleEvent + " not yet implemented");
        }
    };

}
