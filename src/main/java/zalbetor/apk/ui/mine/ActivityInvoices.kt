package zalbetor.apk.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.base.LoadType
import app.base.SimpleBindingAdapter
import app.binding.ActivityInvoicesBinding
import datasource.ListDataSource
import decoration.SpacingDecoration
import helpers.EmptyStateHelper
import item.ListItem
import app.mine.InvoiceItem
import mine.SearchEditorActionListener
import app.collections.SubjectRepository
import zalbetor.apk.model.Invoice

/**
 * Invoice list screen: pages come from a keyword search, and each row can copy its full invoice
 * details to the clipboard.
 */
class ActivityInvoices : SimpleBindingAdapter<ActivityInvoicesBinding>(ActivityInvoicesBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Empty by default, so the first request searches with no keyword.
     */
    var keyword: String = ""

    override fun initData() {
        super.initData()
        binding!!.search.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun readArguments(bundle: Bundle?) {
    }

    /**
     * Every load type runs the same search with the current keyword, so changing the keyword only
     * takes effect on the next request.
     */
    override fun requestPage(loadType: LoadType?): ListDataSource {
        return SubjectRepository.getInstance(this).searchInvoices(keyword)
    }

    override fun convertItem(model: Any): ListItem<*> {
        // Assumes the data source yields only Invoice models; anything else throws
        // ClassCastException here.
        return InvoiceItem(model as Invoice)
    }

    override fun initEmptyView() {
        emptyView = findViewById(zalbetor.apk.R.id.list_empty_view)
        emptyView!!.showCustomLayout(zalbetor.apk.R.layout.layout_list_empty)
        EmptyStateHelper.attach(adapter, emptyView)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val spacingDecoration = SpacingDecoration(this)
        spacingDecoration.setSpacing(10)                 // 设置间距大小
        recyclerView.addItemDecoration(spacingDecoration)
    }

    override fun onItemChildClick(item: ListItem<*>?, view: View, position: Int): Boolean {
        // Only the copy icon on an InvoiceItem row is handled; other child clicks fall through
        // untouched.
        if(view.id == zalbetor.apk.R.id.ivCopy && item is InvoiceItem) {
            val invoice = item.invoice
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text1",
                    "${getString(zalbetor.apk.R.string.invoice_name)}:${invoice.companyName}\n" +
                            "${getString(zalbetor.apk.R.string.invoice_code)}:${invoice.tin}\n" +
                            "${getString(zalbetor.apk.R.string.invoice_bank)}:${invoice.bank}\n" +
                            "${getString(zalbetor.apk.R.string.invoice_bank_code)}:${invoice.bankAccount}\n" +
                            "${getString(zalbetor.apk.R.string.invoice_address)}:${invoice.registAddrress}\n" +
                            "${getString(zalbetor.apk.R.string.invoice_tel)}:${invoice.telphone}\n")
            )
            showToastRes(zalbetor.apk.R.string.order_success_copy2)
        }
        // Always false, so the click is never reported as consumed, even after copying.
        return false
    }

}
