/*
 * Loads the user's invoice details from SubjectRepository and shows them in labelled fields, with
 * a button that copies them to the clipboard. initEvents starts the search, and its onSuccess
 * stores the first result in invoice and fills the labels. The copy click reads that same field,
 * so the copy button does nothing until the load returns at least one invoice.
 */
package zalbetor.apk.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.base.BindingActivity
import app.base.LoadingTransformer
import app.lifecycle.bindLifecycle
import app.observer.BindingHolder
import click.click
import app.collections.SubjectRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import zalbetor.apk.R
import app.binding.ActivityInvoiceBinding
import zalbetor.apk.model.Invoice

/**
 * 发票信息
 */
class ActivityInvoice : BindingActivity<ActivityInvoiceBinding>( InvoiceBindingFactory ){
    /**
     * Stays null until the search returns a non-empty list.
     */
    var invoice : Invoice? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun initData() {

        mViewBinding.includeLayout.copyImage.click {

            invoice?.let {
                // Each field goes on its own line as the label string, a colon, then the value,
                // and the text ends with a newline. For example, six fields give six lines.
                val cont =
                        "${this.getString(R.string.invoice_name)}:${it.companyName}" +
                                "\n${this.getString(R.string.invoice_code)}:${it.tin}"+
                                "\n${this.getString(R.string.invoice_bank)}:${it.bank}"+
                                "\n${this.getString(R.string.invoice_bank_code)}:${it.bankAccount}"+
                                "\n${this.getString(R.string.invoice_address)}:${it.registAddrress}"+
                                "\n${this.getString(R.string.invoice_tel)}:${it.telphone}" + "\n"

                val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The description text1 is the clip's label; the copied text is cont.
                val clip = ClipData.newPlainText("text1", cont)
                clipboard.setPrimaryClip(clip)
                this.showToastRes(R.string.order_success_copy2)
            }

        }
    }

    override fun readArguments(bundle: Bundle) {

    }


    override fun initEvents() {

        // The search runs with an empty string. Results are observed on the main thread so
        // onSuccess can set views, and the subscription is bound to this activity's lifecycle and
        // shown with a loading transformer.
        SubjectRepository.holder.getInstance(this).searchInvoices("").observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).compose(LoadingTransformer(this, null, 122)).subscribe(object : BindingHolder(this) {
            override fun onSuccess(result: Any) {
                // The first company found is the one shown and copied.
                invoice = (result as List<*>).firstOrNull() as Invoice?
                invoice?.let {
                    mViewBinding.includeLayout.nameLabel.setValue(it.companyName, true, R.string.invoice_name)
                    mViewBinding.includeLayout.codeLabel.setValue(it.tin, true, R.string.invoice_code)
                    mViewBinding.includeLayout.bankLabel.setValue(it.bank, true, R.string.invoice_bank)
                    mViewBinding.includeLayout.bankCodeLabel.setValue(it.bankAccount, true, R.string.invoice_bank_code)
                    mViewBinding.includeLayout.addressLabel.setValue(it.registAddrress, true, R.string.invoice_address)
                    mViewBinding.includeLayout.telLabel.setValue(it.telphone, true, R.string.invoice_tel)
                }
            }
        })

    }

    override fun initView() {

    }

}
