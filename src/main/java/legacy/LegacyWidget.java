/*
 * A deprecated BaseWidget built from a Context, always with 0 as the second constructor argument.
 */
package legacy;

import android.content.Context;

import widget.BaseWidget;

@Deprecated
public final class LegacyWidget extends BaseWidget {
    public LegacyWidget(Context context) {
        super(context, 0);
    }

    // Not usable: always fails with a NullPointerException.
    public LegacyWidget() {
        // this(...) must come first, so the throwing helper runs while the argument is evaluated,
        // before any BaseWidget constructor code.
        this(rejectConstruction());
    }

    private static Context rejectConstruction() {
        throw new NullPointerException();
    }
}
