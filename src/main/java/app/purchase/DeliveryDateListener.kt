/*
 * Formats the picked date, shows it on the date label and stores the same text in the send item's
 * date, then tells the adapter to rebind that position.
 */
package app.purchase

import app.dialog.DatePickerSheet
import app.util.TextFormatter
import java.util.Calendar

class DeliveryDateListener(val holder: SendItem.SendHolder) : DatePickerSheet.DatePickerSheetListener {
    override fun onDateSelected(calendar: Calendar) {
        val date = TextFormatter.formatDate(calendar.timeInMillis)
        holder.mViewBinding!!.dateLabel.setValueText(date)
        val item = holder.adapter.getItem(holder.flexibleAdapterPosition) as SendItem
        val sendData = item.sendData
        sendData.date = date
        holder.adapter.notifyItemChanged(holder.flexibleAdapterPosition)
    }
}
