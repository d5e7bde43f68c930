/*
 * Carries two string keys, four floats and three longs, and flattens them into an Android Parcel;
 * the Creator rebuilds the object by reading the values back in the same order they were written.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class CountFuture(
        val key : String,
        val futureKey : String,
        val highest : Float,
        val lowest : Float,
        val open : Float,
        val close : Float,
        val updated : Long,
        val created : Long,
        val stamp: Long
) : Parcelable {

    override fun describeContents() = 0
    /**
     * A Parcel holds no field names, so createFromParcel must read the values in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeString(key)
        out.writeString(futureKey)
        out.writeFloat(highest)
        out.writeFloat(lowest)
        out.writeFloat(open)
        out.writeFloat(close)
        out.writeLong(updated)
        out.writeLong(created)
        out.writeLong(stamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountFuture> = Creator()
    }

    class Creator : Parcelable.Creator<CountFuture> {
        /**
         * The !! on each readString throws if the parcel holds a null where a key is expected.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CountFuture(
                    readString()!!, readString()!!,
                    readFloat(), readFloat(), readFloat(), readFloat(),
                    readLong(), readLong(), readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CountFuture>(size)
    }
};
