/*
 * Holds one supplier's key, name, count and amount, and sends them through a Parcel as two
 * strings, an int and a double in that fixed order.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsMoneySupport(
    val supplierKey:String,
    val supplier:String,
    val count:Int,
    val amount:Double
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(supplierKey)
            writeString(supplier)
            writeInt(count)
            writeDouble(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<LogisticsMoneySupport> {
        override fun createFromParcel(parcel: Parcel): LogisticsMoneySupport {
            return with(parcel){
                // Reads must match the write order. The !! holds because both strings are non-null
                // when written, so readString never yields null here.
                LogisticsMoneySupport(readString()!!, readString()!!, readInt(), readDouble())
            }
        }

        override fun newArray(size: Int): Array<LogisticsMoneySupport?> {
            return arrayOfNulls(size)
        }
    }
}
