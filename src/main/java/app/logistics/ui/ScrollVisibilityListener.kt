/*
 * Shows the top image when a scroll comes to rest with a row other than row 0 first visible, and
 * hides it when a drag starts or when the list rests at row 0.
 */
package app.logistics.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(private val host: FragmentOrderList) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Needs a LinearLayoutManager; any other kind fails this cast.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = lm.findFirstVisibleItemPosition()
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (firstVisibleItem != 0) {
                    FragmentOrderList.requireBinding(host).topImage.visibility = View.VISIBLE
                    return
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
            }

            else -> return
        }

        FragmentOrderList.requireBinding(host).topImage.visibility = View.GONE

    }
}
