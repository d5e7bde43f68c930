/*
 * Holds one contact record, optionally with an embedded Company, and copies it through an Android
 * Parcel. It uses the same layout scheme as Company: strings in constructor order, then int
 * presence flags before nullable values. The nested company is written inline through
 * Company.writeToParcel and read back through Company.CREATOR at the same point. As a result,
 * Company's whole layout sits inside this one, between job and creator.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class Contact (
        var key: String? = null,
        var companyKey: String? = null,
        var customer: String? = null,//客户
        var email: String? = null,
        var telphone: String? = null,
        var job: String? = null,
        var companyInfo: Company? = null,
        var creator: String? = null,//创建人
        var creatorName: String? = null,//创建人姓名
        var created: Long? = null,//创建时间
        var updated: Long? = null,//更新时间
        var isDefault: Int = 0//是否默认选中，0：非默认；1：默认
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        writeString(companyKey)
        writeString(customer)
        writeString(email)
        writeString(telphone)
        writeString(job)

        // Writing the flag first lets the reader skip Company.CREATOR entirely when no company is
        // attached. Any change to Company's layout shifts every field read after this point.
        if (companyInfo == null) writeInt(0) else {
            writeInt(1)
            companyInfo?.writeToParcel(out, flags)
        }

        writeString(creator)
        writeString(creatorName)

        if (created == null) writeInt(0) else {
            writeInt(1)
            writeLong(created!!)
        }
        if (updated == null) writeInt(0) else {
            writeInt(1)
            writeLong(updated!!)
        }
        writeInt(isDefault)
    }


    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // The read order is six strings, then a company flag with an optional Company, then
            // two strings, two flagged longs and a final int. It must mirror writeToParcel
            // exactly.
            return Contact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt())
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Publishes CREATOR as a static Java field on Contact, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }
}
