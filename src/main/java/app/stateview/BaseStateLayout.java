/*
 * Frame layout base that keeps a current and a previous LayoutState and turns each state change
 * into a call to one overridable hook. Construction builds the container view through the abstract
 * createContainerView and hands it to attachContainer, which by default only checks that it is
 * non-null. Subclasses drive changes through setState, and getPreState then reports the state that
 * was left.
 */
package app.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;


public abstract class BaseStateLayout extends FrameLayout {
    public View childScrollView;
    public LayoutState preState;
    public LayoutState state;

    // Checks the context before it is handed to the superclass constructor.
    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    /**
     * Bit 2 of mask drops the attribute set: the one-argument constructor passes 6, so it gets
     * null, while the two-argument one passes 4 and keeps its attributes. The default style is
     * always 0.
     */
    public BaseStateLayout(Context context, AttributeSet attributeSet, int mask) {
        super(checkContext(context), (mask & 2) != 0 ? null : attributeSet, 0);
        this.preState = LayoutState.NONE;
        this.state = LayoutState.NONE;
        // This runs during superclass construction, so a subclass's own field initializers have
        // not run yet when createContainerView is called; state and preState are already NONE at
        // this point.
        attachContainer(createContainerView(context));
    }

    public BaseStateLayout(Context context) {
        this(checkContext(context), null, 6);
    }

    public BaseStateLayout(Context context, AttributeSet attributeSet) {
        this(checkContext(context), attributeSet, 4);
    }

    public abstract View createContainerView(Context context);

    public void attachContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "container");
    }

    // Hooks for subclasses, called by setState when the matching state is entered.
    public void onStartShowList() {
    }

    public void onArrivedListHeight() {
    }

    public void onBeyondListHeight() {
    }

    public void onLayoutReset() {
    }

    public final View getChildScrollView() {
        return this.childScrollView;
    }

    public final LayoutState getPreState() {
        return this.preState;
    }

    public LayoutState getState() {
        return this.state;
    }

    public void onOffsetChanged(int i) {
    }

    public final void setChildScrollView(View view) {
        this.childScrollView = view;
    }

    public final void setPreState(LayoutState layoutState) {
        Intrinsics.checkNotNullParameter(layoutState, "<set-?>");
        this.preState = layoutState;
    }

    /**
     * An equal state is ignored, so preState only moves on a real change. Both fields are updated
     * before the hook runs, and the hook is chosen by ordinal: from RESET, setState(startShowList)
     * leaves preState RESET and calls onStartShowList, while NONE calls no hook.
     */
    public void setState(LayoutState layoutState) {
        Intrinsics.checkNotNullParameter(layoutState, "state");
        LayoutState state = this.state;
        if (state != layoutState) {
            this.preState = state;
            this.state = layoutState;
            Intrinsics.checkNotNullParameter(state, "oldState");
            int ordinal = layoutState.ordinal();
            if (ordinal == 1) {
                onLayoutReset();
            } else if (ordinal == 2) {
                onBeyondListHeight();
            } else if (ordinal == 3) {
                onStartShowList();
            } else if (ordinal == 4) {
                onArrivedListHeight();
            }
        }
    }
}
