/*
 * Glide callback tied to one mark and its renderer. The bitmap is stored first, so the redraw that
 * follows already finds it.
 */
package app.ui.chart

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import zalbetor.apk.model.KMark

/**
 * Receives a mark icon that CandleMarkRenderer asked Glide for: keeps it on its KMark and redraws
 * the chart, so the renderer draws the icon from then on.
 */
class BitmapTarget(private val renderer: CandleMarkRenderer, private val mark: KMark) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If the renderer's h is not a View, no redraw is requested; the bitmap is still stored
        // and is used on the chart's next draw.
        mark.bitmap = resource
        (renderer.h as? View)?.invalidate()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
