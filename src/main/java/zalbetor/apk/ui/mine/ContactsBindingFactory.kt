package zalbetor.apk.ui.mine

import android.view.LayoutInflater
import zalbetor.apk.databinding.ActivityContactsBinding

/**
 * Inflates the contacts layout used as this activity's binding.
 */
object ContactsBindingFactory : (LayoutInflater) -> ActivityContactsBinding {
    override fun invoke(p1: LayoutInflater) = ActivityContactsBinding.inflate(p1)
}
