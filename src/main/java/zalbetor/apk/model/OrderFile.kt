/*
 * Holds one file record attached to an order and makes it Parcelable, so Android can pass it
 * between components. writeToParcel flattens the fields into a fixed sequence, and
 * CREATOR.createFromParcel rebuilds an instance by reading that same sequence back, so both
 * methods must list the fields in exactly the same order. Each nullable number is preceded by an
 * int flag, 0 for null and 1 for present. Strings and the URL list carry their own null handling.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单各文件
 */
data class OrderFile(
    var key: String? = null,
    var orderKey: String? = null,
    var approver: String? = null,
    var fileType: Int? = null,
    var fileUrl: String? = null,

    var auditPreRate: Float = 0.0f,
    var preRate: Float? = null,
    var created: Long? = null,
    var updated: Long? = null,
    var payAmount: Double? = null,
    var fileUrlList: MutableList<String>? = null
) : Parcelable {

    override fun toString(): String {
        return "OrderFile(key=$key, orderKey=$orderKey, approver=$approver, fileType=$fileType, fileUrl=$fileUrl, auditPreRate=$auditPreRate, preRate=$preRate, created=$created, updated=$updated, payAmount=$payAmount, fileUrlList=$fileUrlList)"
    }

    companion object CREATOR : Parcelable.Creator<OrderFile> {
        override fun createFromParcel(parcel: Parcel): OrderFile {
            // Arguments are read by position in constructor order, and each flag int is consumed
            // before its value. A present fileType of 3 reads as 1 then 3, while a null one reads
            // only 0.
            return OrderFile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),

                parcel.readFloat(),

                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OrderFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(orderKey)
        parcel.writeString(approver)
        // For null only the flag is written. The value follows only when the flag is 1, which
        // matches the conditional reads in createFromParcel.
        if (fileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileType as Int)
        }
        parcel.writeString(fileUrl)


        // auditPreRate is non-nullable, so it is written with no flag and read back with a plain
        // readFloat.
        parcel.writeFloat(auditPreRate)

        if (preRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(preRate as Float)
        }

        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(created as Long)
        }

        if (updated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updated as Long)
        }

        if (payAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payAmount as Double)
        }

        parcel.writeStringList(fileUrlList)
    }
}
