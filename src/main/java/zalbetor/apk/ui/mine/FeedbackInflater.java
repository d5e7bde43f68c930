/*
 * Supplies the ActivityFeedback constructor with a single shared function that inflates the
 * feedback binding from a LayoutInflater.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FeedbackBinding;

public final class FeedbackInflater extends Lambda<FeedbackBinding> implements Function1<LayoutInflater, FeedbackBinding> {
    public static final FeedbackInflater INSTANCE;

    static {
        // Created once when the class loads and reused by every feedback screen.
        INSTANCE = new FeedbackInflater();
    }

    public FeedbackInflater() {
        super(1);
    }

    @Override
    public final FeedbackBinding invoke(LayoutInflater p1) {
        // A null inflater throws here at once, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FeedbackBinding.inflate(p1);
    }
}
