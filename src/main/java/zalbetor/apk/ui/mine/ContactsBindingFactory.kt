/*
 * Supplies the ContactsBinding inflater for ActivityContacts; it inflates the same binding as
 * CompanysBindingFactory.
 */
package zalbetor.apk.ui.mine

import android.view.LayoutInflater
import app.binding.ContactsBinding

object ContactsBindingFactory : (LayoutInflater) -> ContactsBinding {
    override fun invoke(p1: LayoutInflater) = ContactsBinding.inflate(p1)
}
