/*
 * Kotlin extensions that all go through ClickBinder.bind, so every click setter shares one
 * implementation.
 */
package click

import android.view.View

/**
 * Sets what a click on the view does, as ClickBinder.bind does for Java callers.
 */
fun View.click(onClick: (View) -> Unit) {
  // Replaces any click listener the view had before.
  ClickBinder.bind(this, onClick)
}

/** click under the name the logistics money list uses. */
fun View.bindClick(onClick: (View) -> Unit) = click(onClick)

/** click under the name the Home tab uses. */
fun View.bind(onClick: (View) -> Unit) = click(onClick)
