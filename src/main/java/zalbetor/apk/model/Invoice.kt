/*
 * Holds one record of nineteen fields and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens the fields in constructor order, and the nested Creator reads
 * them back in that same order to rebuild the object. The sequence is the only link between the
 * two, so the constructor, writeToParcel and createFromParcel must change together.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class Invoice(
    val companyName: String,
    val abbrName: String,
    val tin: String,
    val type: Int,
    val registAddrress: String,
    val corporation: String,
    val telphone: String,
    val bank: String,
    val bankAccount: String,
    val creator: String,
    val isDefault: Int,
    val contractFile: String,
    val licenseFile: String,
    val creatorName: String,
    val created: Long,
    val createdLucid: String,
    val updated: Long,
    val updatedLucid: String,
    val key: String
) : Parcelable {

    /**
     * Strings are interleaved with the Int fields type (4th) and isDefault (11th) and the Long
     * fields created (15th) and updated (17th). Reading the wrong type at any of those positions
     * would misalign every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyName)
        out.writeString(abbrName)
        out.writeString(tin)
        out.writeInt(type)
        out.writeString(registAddrress)
        out.writeString(corporation)
        out.writeString(telphone)
        out.writeString(bank)
        out.writeString(bankAccount)
        out.writeString(creator)
        out.writeInt(isDefault)
        out.writeString(contractFile)
        out.writeString(licenseFile)
        out.writeString(creatorName)
        out.writeLong(created)
        out.writeString(createdLucid)
        out.writeLong(updated)
        out.writeString(updatedLucid)
        out.writeString(key)
    }

    /**
     * Returning 0 declares that the parcelled content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // Each value is read back by position to match the write order, and the !! on each
            // readString throws NullPointerException if that slot holds null.
            return Invoice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }
}
