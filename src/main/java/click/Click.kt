package click

import android.view.View

/**
 * Sets what a click on the view does, as ClickBinder.bind does for Java callers.
 */
fun View.click(onClick: (View) -> Unit) {
  ClickBinder.bind(this, onClick)
}
