/*
 * Supplies the ActivityInvoiceBinding inflater that ActivityInvoice passes to BindingActivity, as
 * a single shared function object.
 */
package zalbetor.apk.ui.mine

import android.view.LayoutInflater
import app.binding.ActivityInvoiceBinding

object InvoiceBindingFactory : (LayoutInflater) -> ActivityInvoiceBinding {
    override fun invoke(p1: LayoutInflater) = ActivityInvoiceBinding.inflate(p1)
}
