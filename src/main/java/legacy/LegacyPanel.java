/*
 * A deprecated BasePanel built from a Context, always passing 0 as the second constructor
 * argument.
 */
package legacy;

import android.content.Context;

import panel.BasePanel;

@Deprecated
public final class LegacyPanel extends BasePanel {
    public LegacyPanel(Context context) {
        super(context, 0);
    }
}
