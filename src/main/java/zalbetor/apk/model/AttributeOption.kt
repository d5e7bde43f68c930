/*
 * A parcelable caption, code and value triple whose parcel code @Parcelize generates.
 */
package zalbetor.apk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeOption(var caption:String,var code:String,var value:String):Parcelable{
}
