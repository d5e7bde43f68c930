package app.purchase

import app.dialog.DatePickerSheet
import app.util.TextFormatter
import java.util.Calendar

class DeliveryDateListener(val holder: ItemPurchaseSend.SendHolder) : DatePickerSheet.DatePickerSheetListener {
    override fun onDateSelected(calendar: Calendar) {
        // The formatted date is both shown and stored, so the label and sendData keep the same
        // text.
        val date = TextFormatter.formatDate(calendar.timeInMillis)
        holder.mViewBinding!!.dateLabel.setValueText(date)
        val item = holder.u.T(holder.s()) as ItemPurchaseSend
        val sendData = item.sendData
        sendData.deliveryDate = date
        holder.u.g(holder.s())
    }
}
