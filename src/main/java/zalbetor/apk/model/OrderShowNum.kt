/*
 * Bundles four integer order counters so they can pass through an Android Parcel as four
 * consecutive ints.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class OrderShowNum(
    var totalNum: Int,
    var completeNum: Int,
    var unshippedNum: Int,
    var shippedeNum: Int,
) : Parcelable {
    /**
     * The ints are read by position, so this order must match writeToParcel exactly. Swapping two
     * lines would silently exchange counts instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalNum)
        parcel.writeInt(completeNum)
        parcel.writeInt(unshippedNum)
        parcel.writeInt(shippedeNum)
    }

    companion object CREATOR : Parcelable.Creator<OrderShowNum> {
        override fun createFromParcel(parcel: Parcel): OrderShowNum {
            return OrderShowNum(parcel)
        }

        override fun newArray(size: Int): Array<OrderShowNum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
