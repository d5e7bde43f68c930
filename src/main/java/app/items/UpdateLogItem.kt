/*
 * List row for one update log: a title built from versionName plus a fixed suffix, and one
 * TextView per log entry added to the container ll. Rows compare equal when their UpdateLog values
 * are equal, with hashCode matching equals.
 */
package app.items

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.ItemUpdatelogsBinding
import app.base.BindingViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import zalbetor.apk.R
import zalbetor.apk.model.UpdateLog

class UpdateLogItem(val updateLog: UpdateLog)
    : AbstractFlexibleItem<UpdateLogItem.UpdateLogHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_updatelogs
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): UpdateLogHolder {
        return UpdateLogHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: UpdateLogHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val context = holder.itemView.context

        holder.binding!!.tvTitle.text = "${updateLog.versionName}更新内容"//标题显示
        // Recycled holders keep the previous row's children, so they are cleared first; otherwise
        // entries would pile up across binds.
        holder.binding!!.ll.removeAllViews()
        for (log in updateLog.logs) {
            // Inflated with a null parent, so the layout_ attributes on the root in XML are
            // ignored and addView applies default params.
            val v = LayoutInflater.from(context).inflate(R.layout.item_updatelogs_logtext, null)
            val tv = v as TextView
            tv.text = "* $log"
            holder.binding!!.ll.addView(tv)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is UpdateLogItem) {
            return this.updateLog == other.updateLog
        }
        return false
    }

    override fun hashCode(): Int {
        return updateLog.hashCode()
    }

    inner class UpdateLogHolder(view: View, adapter: FlexibleAdapter<*>)
        : BindingViewHolder<ItemUpdatelogsBinding>(view, adapter, ItemUpdatelogsBinding::bind)
}
