/*
 * Wraps an optional ticket string so it can be passed between Android components as a Parcelable.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class Login @JvmOverloads constructor(
    var ticket:String?=null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                // readString returns the null that writeString stored for a missing ticket, so no
                // !! is needed here.
                return Login(parcel.readString())
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }
    }
}
