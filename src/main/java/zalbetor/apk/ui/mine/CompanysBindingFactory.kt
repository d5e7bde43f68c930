package zalbetor.apk.ui.mine

import android.view.LayoutInflater
import zalbetor.apk.databinding.ActivityContactsBinding

/**
 * Inflates the shared contacts layout, which this company screen reuses.
 */
object CompanysBindingFactory : (LayoutInflater) -> ActivityContactsBinding {
    override fun invoke(p1: LayoutInflater) = ActivityContactsBinding.inflate(p1)
}
