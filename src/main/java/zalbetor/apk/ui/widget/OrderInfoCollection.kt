/*
 * Shows two groups of fixed account details and lets the user copy them. Each constructor inflates
 * layout_order_info_collection into this view and binds it. It then attaches the two copy
 * listeners to tv1Copy and tv2Copy, and fills each row through setLabel with a title, a value and
 * isShowRight set to true. Both constructors run the same steps, so a change to one has to be
 * repeated in the other.
 */
package zalbetor.apk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AccountInfoBinding
import click.setLongClickListener
import zalbetor.apk.R

class OrderInfoCollection : ConstraintLayout {

  companion object {
    const val defaultValue = 0x0
  }

  /**
   * Assigned in both constructors right after inflation; bind(this) can only find the rows because
   * inflate attached them to this view first.
   */
  lateinit var viewBinding: AccountInfoBinding

  /**
   * Constructor for creating the view in code.
   */
  constructor(context: Context) : super(context) {
    LayoutInflater.from(context).inflate(R.layout.layout_order_info_collection, this, true)
    viewBinding = AccountInfoBinding.bind(this)
    // Each listener receives this view so it can reach the context for the clipboard service and
    // the toast.
    viewBinding.tv1Copy.setLongClickListener(CopyAllClickListener(this))
    viewBinding.tv2Copy.setLongClickListener(CopyBankInfoClickListener(this))
    // The six v1 rows match the six lines CopyAllClickListener copies. That copied text is a
    // separate literal, so editing a value here does not change what is put on the clipboard.
    viewBinding.v1Name.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.v1Tin.setLabel(
      title = "税号",
      value = "000000000000000000",
      isShowRight = true
    )
    viewBinding.v1BankName.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.v1Account.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.v1BankCode.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
    viewBinding.v1Address.setLabel(
      title = "地址",
      value = "示例省示例市示例路1号",
      isShowRight = true
    )
    // The four v2 rows match the text copied by CopyBankInfoClickListener.
    viewBinding.v2Name.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.v2BankName.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.v2Account.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.v2BankCode.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
  }
  /**
   * Constructor used for XML inflation.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_order_info_collection, this, true)
    viewBinding = AccountInfoBinding.bind(this)
    viewBinding.tv1Copy.setLongClickListener(CopyAllClickListener(this))
    viewBinding.tv2Copy.setLongClickListener(CopyBankInfoClickListener(this))
    viewBinding.v1Name.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.v1Tin.setLabel(
      title = "税号",
      value = "000000000000000000",
      isShowRight = true
    )
    viewBinding.v1BankName.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.v1Account.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.v1BankCode.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
    viewBinding.v1Address.setLabel(
      title = "地址",
      value = "示例省示例市示例路1号",
      isShowRight = true
    )
    viewBinding.v2Name.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.v2BankName.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.v2Account.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.v2BankCode.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
  }

}
