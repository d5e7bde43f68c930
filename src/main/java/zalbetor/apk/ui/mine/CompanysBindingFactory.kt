/*
 * Supplies the ContactsBinding inflater that ActivityCompanys passes to its base class.
 */
package zalbetor.apk.ui.mine

import android.view.LayoutInflater
import app.binding.ContactsBinding

object CompanysBindingFactory : (LayoutInflater) -> ContactsBinding {
    override fun invoke(p1: LayoutInflater) = ContactsBinding.inflate(p1)
}
