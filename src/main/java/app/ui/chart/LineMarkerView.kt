/*
 * Fills a line-chart popup from the highlighted entry's LineMarkerModel, showing its timestamp as
 * UTC month-day and time, its price and its volume. Every entry must carry a LineMarkerModel as
 * data, or the cast in refreshContent fails.
 */
package app.ui.chart

import android.content.Context
import app.binding.MarkerLineBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.TimeZone
import zalbetor.apk.R

class LineMarkerView(context: Context) : MarkerView(context, R.layout.layout_marker_line) {

    private val binding = MarkerLineBinding.bind(this)

    private var dateFormat = SimpleDateFormat("MM-dd HH:mm").also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val model = e.data as LineMarkerModel
        binding.date.text = dateFormat.format(model.timestamp)
        binding.value1.text = model.price.toString()
        binding.value2.text = model.volume.toString()
        super.refreshContent(e, highlight)
    }

    /**
     * Payload attached to each line entry; timestamp is read as epoch milliseconds, as
     * DateFormat.format treats a Number.
     */
    class LineMarkerModel(val timestamp:Long , val price:Float, val volume:Float)

}
