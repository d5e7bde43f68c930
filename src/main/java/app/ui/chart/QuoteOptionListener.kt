/*
 * Turns a radio group's checked change into an option callback. The checked button is looked up
 * inside quoteView, and its tag, which must be a CostOption, is forwarded.
 */
package app.ui.chart

import android.widget.RadioButton
import android.widget.RadioGroup
import zalbetor.apk.model.CostOption
import zalbetor.apk.ui.widget.QuoteRadioView

class QuoteOptionListener(private val listener: QuoteRadioView.OptionSelectListener, private val quoteView: QuoteRadioView)  : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val btn = quoteView.findViewById<RadioButton>(checkedId)
        val option = btn.tag as CostOption
        listener.onOptionSelected(option)
    }

}
