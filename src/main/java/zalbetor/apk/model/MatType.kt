/*
 * Pairs a code with a description, uses the description as its tab name, and passes through a
 * Parcel as those two strings.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable
import app.tabs.BaseTabActivity

/**
 * Implementing TabMenu lets this type be used where BaseTabActivity expects a tab menu item.
 */
data class MatType (
    var code :String,
    var desc :String
):Parcelable, BaseTabActivity.TabMenu {
    /**
     * The tab name is backed by desc.
     */
    override fun getName(): String = desc

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<MatType> {
        override fun createFromParcel(parcel: Parcel): MatType {
            // code is read before desc, matching the order in writeToParcel.
            return MatType(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MatType?> {
            return arrayOfNulls(size)
        }
    }


}
