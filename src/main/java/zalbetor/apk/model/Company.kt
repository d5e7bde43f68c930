/*
 * Holds one company record as nullable properties and copies it through an Android Parcel.
 * writeToParcel writes thirteen strings in constructor order, then each nullable timestamp as an
 * int flag plus a long, then isDefault. Creator.createFromParcel reads the values back in that
 * same order and passes them to the constructor by position, so any added, removed or reordered
 * field must change both methods together. The public CREATOR field is how Parcel machinery,
 * including Contact, rebuilds a Company.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class Company (
        var key: String? = null,
        var abbrName: String? = null,//公司简称
        var bank: String? = null,//公司开户行
        var bankAccount: String? = null,//公司银行账号
        var companyName: String? = null,//公司名称
        var contractFile: String? = null,//合同文件
        var corporation: String? = null,//公司法人
        var licenseFile: String? = null,//营业执照
        var registAddrress: String? = null,//公司注册地址
        var telphone: String? = null,//公司电话
        var tin: String? = null,//税号
        var creator: String? = null,//创建人
        var creatorName: String? = null,//创建人姓名
        var created: Long? = null,//创建时间
        var updated: Long? = null,//更新时间
        var isDefault: Int = 0//是否默认选中，0：非默认；1：默认
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        writeString(abbrName)
        writeString(bank)
        writeString(bankAccount)
        writeString(companyName)
        writeString(contractFile)
        writeString(corporation)
        writeString(licenseFile)
        writeString(registAddrress)
        writeString(telphone)
        writeString(tin)

        writeString(creator)
        writeString(creatorName)

        // Flag 0 means null and nothing else follows; flag 1 is followed by the value, so created
        // = 5 writes int 1 then long 5.
        if (created == null) writeInt(0) else {
            writeInt(1)
            writeLong(created!!)
        }
        if (updated == null) writeInt(0) else {
            writeInt(1)
            writeLong(updated!!)
        }
        // Written last because the reader takes it with the final readInt.
        writeInt(isDefault)
    }


    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // Arguments are positional. In each timestamp slot, readInt consumes the flag before
            // readLong runs.
            return Company(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt())
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field on Company, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }
}
