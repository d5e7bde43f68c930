/*
 * Parcelable selectable cost item whose equality and hash use only its id.
 */
package zalbetor.apk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostOption(
    val id: String,
    var caption: String,
    val default: Int? = null,
    val price: Double? = null
) : Parcelable {

    /**
     * Options with the same id are equal whatever their caption, default or price, so a set keeps
     * only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CostOption) {
            id == other.id
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
