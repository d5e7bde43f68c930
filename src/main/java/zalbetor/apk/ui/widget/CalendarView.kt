package zalbetor.apk.ui.widget

import eu.davidea.flexibleadapter.FlexibleAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.base.BaseActivity
import app.items.CalendarEmptyItem
import app.items.CalendarItemAdapter
import app.items.CalendarTitleItem
import app.binding.RecyclerListBinding
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible
import zalbetor.apk.R

class CalendarView: LinearLayout, FlexibleAdapter.OnItemClickListener {

    lateinit var binding: RecyclerListBinding
    lateinit var adapter: FlexibleAdapter<IFlexible<*>>

    var toDoCount: Long = 0

    override fun onItemClick(view: View?, position: Int): Boolean {
        // Taps with no adapter item, taps on empty cells and taps on other item types are ignored
        // by returning false.
        val item = adapter.getItem(position) ?: return false
        if(item is CalendarEmptyItem) return false
        if(item is CalendarItemAdapter) {
            // Only items whose selected flag is already true can be toggled.
            if(!item.selected) return false
            if(item.plan.production - item.plan.output < toDoCount) {
                (context as BaseActivity).showToastText("产能不足")
                return false
            }
            adapter.toggleSelection(position)
            adapter.notifyDataSetChanged()
            return true
        }
        return false
    }

    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_calendar_view, this)
        binding = RecyclerListBinding.bind(this)
        binding.recyclerView.layoutManager = SmoothScrollGridLayoutManager(context, 7)
        adapter = FlexibleAdapter(null, this)
        adapter.setMode(1)
        binding.recyclerView.adapter = adapter
        (0..6).forEach {
            adapter.addItem(CalendarTitleItem())
        }
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_calendar_view, this)
        binding = RecyclerListBinding.bind(this)
        binding.recyclerView.layoutManager = SmoothScrollGridLayoutManager(context, 7)
        adapter = FlexibleAdapter(null, this)
        adapter.setMode(1)
        binding.recyclerView.adapter = adapter
        (0..6).forEach {
            adapter.addItem(CalendarTitleItem())
        }
    }

}
