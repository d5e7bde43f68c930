/*
 * Gives Java callers a static entry point to FlexibleAdapter's empty view helper in one call;
 * emptyView is passed on as given, even when null.
 */
package app.empty

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter

/** Shows the empty view while the list's adapter has no rows. */
object EmptyViewHelper {
    @JvmStatic
    fun attach(adapter: FlexibleAdapter<*>, emptyView: View?) {
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(adapter, emptyView)
    }
}
