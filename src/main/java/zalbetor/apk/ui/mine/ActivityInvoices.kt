/*
 * Shows a searchable list of invoices and lets the user copy one invoice's billing details to the
 * clipboard. The base class drives loading. requestPage fetches invoices from SubjectRepository
 * filtered by the keyword field, and convertItem wraps each Invoice in an InvoiceItem for the
 * adapter. initEmptyView and initRecyclerView set up how the list looks. In this class, keyword
 * changes only when the search key is pressed in the search box.
 */
package zalbetor.apk.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.base.LoadType
import app.base.SimpleBindingAdapter
import app.binding.ActivityInvoicesBinding
import android.view.inputmethod.EditorInfo
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Observable
import app.mine.InvoiceItem
import app.collections.SubjectRepository
import zalbetor.apk.model.Invoice

class ActivityInvoices : SimpleBindingAdapter<Invoice, ActivityInvoicesBinding>(ActivityInvoicesBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var keyword: String = ""

    override fun initData() {
        super.initData()
        // Returning true consumes the search action. Any other action returns false and is left to
        // the editor's default handling.
        binding!!.search.setOnEditorActionListener { v, actionId, _ ->
            // The search key runs the search again with the typed keyword.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // keyword is set before refresh() because requestPage reads this field. An empty box
            // passes an empty keyword to searchInvoices as it is.
            keyword = v.text.toString()
            refresh()
            true
        }
    }

    override fun readArguments(bundle: Bundle?) {
    }

    override fun requestPage(loadType: LoadType?): Observable<List<Invoice>> {
        return SubjectRepository.getInstance(this).searchInvoices(keyword)
    }

    override fun convertItem(model: Invoice): IFlexible<*> {
        return InvoiceItem(model as Invoice)
    }

    override fun initEmptyView() {
        emptyView = findViewById(zalbetor.apk.R.id.list_empty_view)
        emptyView!!.showCustomLayout(zalbetor.apk.R.layout.layout_list_empty)
        // EmptyViewHelper links emptyView to the adapter, so the custom empty layout appears when
        // no invoices are loaded.
        EmptyViewHelper.create(adapter, emptyView)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val spacingDecoration = FlexibleItemDecoration(this)
        spacingDecoration.withOffset(10)                 // 设置间距大小
        recyclerView.addItemDecoration(spacingDecoration)
    }

    override fun onItemChildClick(item: IFlexible<*>?, view: View, position: Int): Boolean {
        // Only a tap on the ivCopy child of an InvoiceItem copies anything. Other child clicks
        // fall through.
        if(view.id == zalbetor.apk.R.id.ivCopy && item is InvoiceItem) {
            // The clip holds six lines, each written as "label:value" with the label taken from
            // string resources. For example, the name label, a colon and invoice.companyName come
            // first, followed by the tax code, bank, account, address and phone.
            val invoice = item.data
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
        // false is returned whether or not anything was copied.
        return false
    }

}
