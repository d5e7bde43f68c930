/*
 * Copies a fixed six-line block of the account details that OrderInfoCollection displays to the
 * system clipboard under the clip label "text1", then shows a confirmation toast through the
 * collection's context.
 */
package zalbetor.apk.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.base.BaseActivity

/**
 * The collection's context must be a BaseActivity, or the cast before the toast fails after the
 * clip is already set.
 */
class CopyAllClickListener(private val collection: OrderInfoCollection) : (View) -> Unit {

  override fun invoke(it: View) {
    val clipboard = collection.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(
      ClipData.newPlainText(
        "text1",
      """名称：示例商贸集团
税号：000000000000000000
开户行：中国银行示例支行
账号：000000000000
行号：100000000000
地址：示例省示例市示例路1号"""
      )
    )
    (collection.context as BaseActivity).showToastRes(zalbetor.apk.R.string.order_success_copy2)
  }

}
