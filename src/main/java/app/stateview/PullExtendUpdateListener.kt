/*
 * Drives a pull-to-extend animation by making each animated Int the content view's top margin and
 * passing the same value to the header's onOffsetChanged, so content and header move together.
 */
package app.stateview

import android.animation.ValueAnimator
import android.widget.FrameLayout
import zalbetor.apk.ui.widget.pullextend.PullExtendLayout

class PullExtendUpdateListener(private val layout: PullExtendLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        with(layout.contentView!!) {
            val lp = layoutParams as FrameLayout.LayoutParams
            lp.topMargin = value
            this.layoutParams = lp
        }
        layout.headerExtendLayout!!.onOffsetChanged(value)
    }
}
