// Stands for eu.davidea.flexibleadapter.helpers.EmptyViewHelper (FlexibleAdapter), under its name in the build.
package h8;

import android.view.View;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

public final class a_2 {
    public static EmptyViewHelper c(FlexibleAdapter adapter, View emptyView) {
        return EmptyViewHelper.create(adapter, emptyView);
    }
}
