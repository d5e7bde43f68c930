/*
 * Copies the four bank-related lines (name, bank, account, bank code) to the system clipboard
 * under the label "text2", then shows the same confirmation toast as the full copy.
 */
package zalbetor.apk.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.base.BaseActivity

/**
 * The collection's context must be a BaseActivity for the toast cast to succeed.
 */
class CopyBankInfoClickListener(private val collection: OrderInfoCollection) : (View) -> Unit {

  override fun invoke(it: View) {
    val clipboard = collection.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(
      ClipData.newPlainText(
        "text2",
        """名称：示例商贸集团
开户行：中国银行示例支行
账号：000000000000
行号：100000000000"""
      )
    )
    (collection.context as BaseActivity).showToastRes(zalbetor.apk.R.string.order_success_copy2)
  }

}
