/*
 * Copies the watched text into the send item's code after each edit, and stores null for empty
 * text; the adapter is not notified, so nothing rebinds.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher

class WaybillTextWatcher(val holder: SendItem.SendHolder) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val item = holder.adapter.getItem(holder.flexibleAdapterPosition) as SendItem
        val sendData = item.sendData
        sendData.code = if (editable.isEmpty()) {
            null
        } else {
            editable.toString()
        }
    }
}
