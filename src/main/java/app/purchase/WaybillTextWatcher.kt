package app.purchase

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes the waybill into the send data of the item this holder is bound to; empty text stores
 * null rather than an empty string.
 */
class WaybillTextWatcher(val holder: ItemPurchaseSend.SendHolder) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val item = holder.u.T(holder.s()) as ItemPurchaseSend
        val sendData = item.sendData
        sendData.waybill = if (editable.isEmpty()) {
            null
        } else {
            editable.toString()
        }
    }
}
