package app.message

import android.graphics.drawable.AnimationDrawable
import android.view.View
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import kotlinx.coroutines.delay
import zalbetor.apk.R

// After the delay, restarts the highlight animation of the item view at the given position.
suspend fun SmoothScrollLinearLayoutManager.smoothToMessage(delay: Long, index: Int){
    delay(delay)
    // A null result ends the call quietly, leaving nothing to animate.
    val to = findViewByPosition(index)?:return
    val bg = to.findViewById<View>(R.id.viewAnimation)!!.background
    val drawable = bg as? AnimationDrawable ?: return
    // Stopping first is needed because start on a running AnimationDrawable does not rewind, so
    // the highlight would not replay.
    if (drawable.isRunning)
        drawable.stop()
    drawable.start()
}
