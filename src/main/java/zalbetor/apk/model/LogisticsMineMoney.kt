/*
 * Holds amounts due, already received and total as doubles, and carries them through a Parcel as
 * three doubles in that order.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsMineMoney(
    var shouldAmount:Double,//应收
    var hadAmount:Double,//已收
    var totalAmount:Double
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeDouble(shouldAmount)
            writeDouble(hadAmount)
            writeDouble(totalAmount )
        }
    }

    companion object CREATOR : Parcelable.Creator<LogisticsMineMoney> {
        override fun createFromParcel(parcel: Parcel): LogisticsMineMoney {
            return with(parcel){
                // Kotlin evaluates arguments left to right, so the three reads land in
                // shouldAmount, hadAmount and totalAmount in the order writeToParcel wrote them.
                LogisticsMineMoney(readDouble(),readDouble(),readDouble())
            }
        }

        override fun newArray(size: Int): Array<LogisticsMineMoney?> {
            return arrayOfNulls(size)
        }
    }
}
