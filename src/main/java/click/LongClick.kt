/*
 * Kotlin extension that sets a long-press listener from a plain function.
 */
package click

import android.view.View

/**
 * Sets what a long press on the view does; the press is always taken as handled.
 */
fun View.setLongClickListener(onLongClick: (View) -> Unit) {
  setOnLongClickListener {
    onLongClick(it)
    // Returning true consumes the press, so no click follows it.
    true
  }
}
