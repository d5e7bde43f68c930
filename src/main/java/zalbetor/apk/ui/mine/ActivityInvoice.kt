package zalbetor.apk.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.m_2
import app.base.BindingActivity
import app.base.LoadingTransformer
import callbacks.InvoiceObserver
import clicks.click
import app.collections.SubjectRepository
import schedulers.SchedulerProvider
import zalbetor.apk.R
import app.binding.ActivityInvoiceBinding
import zalbetor.apk.model.Invoice

/**
 * 发票信息
 */
class ActivityInvoice : BindingActivity<ActivityInvoiceBinding>( InvoiceBindingFactory ){
    var invoice : Invoice? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun initData() {

        mViewBinding.il.ivCopy.click {

            // Nothing is copied until an invoice has been set.
            invoice?.let {
                // Builds one "label:value" line per field, ending with a newline; null fields
                // appear as the text "null".
                val cont =
                        "${this.getString(R.string.invoice_name)}:${it.companyName}" +
                                "\n${this.getString(R.string.invoice_code)}:${it.tin}"+
                                "\n${this.getString(R.string.invoice_bank)}:${it.bank}"+
                                "\n${this.getString(R.string.invoice_bank_code)}:${it.bankAccount}"+
                                "\n${this.getString(R.string.invoice_address)}:${it.registAddrress}"+
                                "\n${this.getString(R.string.invoice_tel)}:${it.telphone}" + "\n"

                val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text1", cont)
                // Replaces the current clipboard content with the invoice text.
                clipboard.setPrimaryClip(clip)
                this.showToastRes(R.string.order_success_copy2)
            }

        }
    }

    override fun readArguments(bundle: Bundle) {

    }


    override fun initEvents() {

        // An empty search string is passed; results are delivered on the main thread so
        // InvoiceObserver can update views, with a loading indicator shown meanwhile.
        m_2.u(SubjectRepository.getInstance(this).searchInvoices("").observeOn(SchedulerProvider.mainThread()), this).compose(LoadingTransformer(this, null, 122)).subscribe(InvoiceObserver(this))

    }

    override fun initView() {

    }

}
