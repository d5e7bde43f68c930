package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.databinding.ActivityFeedbackBinding;

/**
 * Singleton function that inflates the binding for the feedback screen; it is passed to the base
 * activity's constructor.
 */
public final class FeedbackInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityFeedbackBinding> {
    public static final FeedbackInflater INSTANCE;

    static {
        INSTANCE = new FeedbackInflater();
    }

    public FeedbackInflater() {
        // The descriptor string must match ActivityFeedbackBinding.inflate(LayoutInflater).
        super(1, ActivityFeedbackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityFeedbackBinding;", 0);
    }

    @Override
    public final ActivityFeedbackBinding invoke(LayoutInflater p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityFeedbackBinding.inflate(p1);
    }
}
