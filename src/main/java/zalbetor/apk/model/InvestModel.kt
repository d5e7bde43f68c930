/*
 * Holds one record of thirteen fields and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens the fields in constructor order, and the nested Creator
 * rebuilds the object by reading that same sequence back. Adding, removing or reordering a field
 * therefore means changing the constructor, writeToParcel and createFromParcel together.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class InvestModel(
    var key: String,
    var userKey: String,
    var rechargeFile: String,
    var approvor: String,
    var status: Int,
    var remark: String,
    var reason: String,
    var companyName: String,
    var nick: String,
    var accountId: String,
    var money: Double,
    var created: Long,
    var updated: Long
) : Parcelable {

    /**
     * A parcel stores no field names, so createFromParcel must mirror this exact sequence and
     * these types, such as writeInt for status and writeDouble for money.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(userKey)
        out.writeString(rechargeFile)
        out.writeString(approvor)
        out.writeInt(status)
        out.writeString(remark)
        out.writeString(reason)
        out.writeString(companyName)
        out.writeString(nick)
        out.writeString(accountId)
        out.writeDouble(money)
        out.writeLong(created)
        out.writeLong(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvestModel> {

        override fun createFromParcel(parcel: Parcel): InvestModel {
            // Arguments are read by position in write order, and each !! throws
            // NullPointerException if a string slot reads back as null.
            return InvestModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InvestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestModel> = Creator()
    }
}
