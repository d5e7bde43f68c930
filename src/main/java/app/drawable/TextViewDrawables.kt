package app.drawable

import android.widget.TextView
import utils.DimenUtils

/** Puts the drawable beside the text (1 left, 2 top, 3 right, 4 bottom), as DimenUtils.setDrawable does. */
fun TextView.setDrawable(drawableRes: Int, position: Int) = DimenUtils.setDrawable(this, drawableRes, position)
