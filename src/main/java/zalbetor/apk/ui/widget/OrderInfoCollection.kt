package zalbetor.apk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AccountInfoBinding
import click.setLongClickListener
import zalbetor.apk.R

/**
 * Shows two fixed blocks of payee details, each with a long-press copy action; every value is a
 * literal repeated in the copy listeners, so a change must be made in all three files.
 */
class OrderInfoCollection : ConstraintLayout {

  companion object {
    const val defaultValue = 0x0
  }

  lateinit var viewBinding: AccountInfoBinding

  /**
   * Both constructors repeat the same setup, so any edit to one must be mirrored in the other or
   * code-built and XML-inflated instances will differ.
   */
  constructor(context: Context) : super(context) {
    // Inflating with attachToRoot true puts the layout's views under this view, which bind then
    // looks up; binding before inflating would fail to find them.
    LayoutInflater.from(context).inflate(R.layout.layout_order_info_collection, this, true)
    viewBinding = AccountInfoBinding.bind(this)
    viewBinding.tvCopy1.setLongClickListener(CopyAllClickListener(this))
    // The second copy action leaves out the tax number and address, matching the shorter second
    // block below.
    viewBinding.tvCopy2.setLongClickListener(CopyBankInfoClickListener(this))
    viewBinding.name1.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.tin1.setLabel(
      title = "税号",
      value = "000000000000000000",
      isShowRight = true
    )
    viewBinding.bankName1.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.account1.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.bankCode1.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
    viewBinding.address1.setLabel(
      title = "地址",
      value = "示例省示例市示例路1号",
      isShowRight = true
    )
    // The second block has no tax number or address rows, unlike the first.
    viewBinding.name2.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.bankName2.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.account2.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.bankCode2.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
  }
  /**
   * Used when inflated from XML; the setup matches the single-argument constructor line for line.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_order_info_collection, this, true)
    viewBinding = AccountInfoBinding.bind(this)
    viewBinding.tvCopy1.setLongClickListener(CopyAllClickListener(this))
    viewBinding.tvCopy2.setLongClickListener(CopyBankInfoClickListener(this))
    viewBinding.name1.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.tin1.setLabel(
      title = "税号",
      value = "000000000000000000",
      isShowRight = true
    )
    viewBinding.bankName1.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.account1.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.bankCode1.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
    viewBinding.address1.setLabel(
      title = "地址",
      value = "示例省示例市示例路1号",
      isShowRight = true
    )
    viewBinding.name2.setLabel(
      title = "名称",
      value = "示例商贸集团",
      isShowRight = true
    )
    viewBinding.bankName2.setLabel(
      title = "开户行",
      value = "中国银行示例支行",
      isShowRight = true
    )
    viewBinding.account2.setLabel(
      title = "账号",
      value = "000000000000",
      isShowRight = true
    )
    viewBinding.bankCode2.setLabel(
      title = "行号",
      value = "100000000000",
      isShowRight = true
    )
  }

}
