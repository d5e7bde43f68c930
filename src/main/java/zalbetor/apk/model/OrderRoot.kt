/*
 * Carries an order's base record, its futures data, a pre-rate value, a last-updated string and an
 * optional file list through an Android Parcel. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both. Nested
 * objects are handled by their own CREATOR and writeToParcel.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class OrderRoot(
    var baseInfo: Order?=null,
    var futureInfo: Futures,
    var hadPreRate: Float,
    var lastUpdated: String,
    var orderFiles: ArrayList<OrderFile>?=null,
) : Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel),
        Futures.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<OrderFile>(size).apply {
                repeat(size) { add(OrderFile.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val baseInfo = baseInfo
        if (baseInfo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            baseInfo.writeToParcel(out, flags)
        }
        futureInfo.writeToParcel(out, flags)
        out.writeFloat(hadPreRate)
        out.writeString(lastUpdated)
        val orderFiles = orderFiles
        if (orderFiles == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(orderFiles.size)
            orderFiles.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderRoot> {
        override fun createFromParcel(parcel: Parcel): OrderRoot {
            return OrderRoot(parcel)
        }

        override fun newArray(size: Int): Array<OrderRoot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
