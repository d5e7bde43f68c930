// Stands for com.google.android.exoplayer2.util.ListenerSet (ExoPlayer), under its name in the build.
package j5;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class n {
    /** ListenerSet.Event, whose invoke the build names b. */
    public interface a_2 extends ListenerSet.Event<Object> {
        void b(Object listener);

        @Override
        default void invoke(Object listener) {
            b(listener);
        }
    }

    /** ListenerSet.IterationFinishedEvent, whose invoke the build names f. */
    public interface b_2 extends ListenerSet.IterationFinishedEvent<Object> {
        void f(Object listener, FlagSet flags);

        @Override
        default void invoke(Object listener, FlagSet flags) {
            f(listener, flags);
        }
    }
}
