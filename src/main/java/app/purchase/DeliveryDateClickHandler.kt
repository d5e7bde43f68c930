/*
 * Opens a date sheet preset to today and routes the chosen date to a DeliveryDateListener for the
 * same holder.
 */
package app.purchase

import android.view.View
import app.base.BaseActivity
import app.dialog.DatePickerSheet
import java.util.Calendar

class DeliveryDateClickHandler(val holder: SendItem.SendHolder) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        val c = Calendar.getInstance()
        val curYear = c.get(Calendar.YEAR)
        val curMonth = c.get(Calendar.MONTH)
        val curDate = c.get(Calendar.DAY_OF_MONTH)
        // The holder's context must be a BaseActivity for this cast; the month passed is
        // Calendar's zero-based value, so March is passed as 2.
        DatePickerSheet().show((
            holder.itemView.context as BaseActivity).supportFragmentManager,
            "选择发货时间",
            curYear,
            curMonth,
            curDate,
            Calendar.getInstance().timeInMillis,
            null,
            DeliveryDateListener(
                holder
            )
        )
    }
}
