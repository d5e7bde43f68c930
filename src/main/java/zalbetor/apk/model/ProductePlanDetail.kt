/*
 * One day of a production plan, Parcelable by hand: key, day and two counts are written and read
 * back in the same fixed order.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 生产计划中的一天：产能与已排产量。A day can still take an order of n pieces while
 * production - output >= n.
 */
data class ProductePlanDetail(
    var key: String? = null,
    var day: Int = 0,//日
    var production: Long = 0,//产能
    var output: Long = 0//已排产量
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // key may be null; writeString and readString carry null themselves, so it needs no
        // presence flag.
        out.writeString(key)
        // day, production and output are non-null primitives written without flags; a default
        // instance writes 0, 0, 0.
        out.writeInt(day)
        out.writeLong(production)
        out.writeLong(output)
    }

    companion object CREATOR : Parcelable.Creator<ProductePlanDetail> {
        override fun createFromParcel(parcel: Parcel): ProductePlanDetail {
            return ProductePlanDetail(
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductePlanDetail?> {
            return arrayOfNulls(size)
        }
    }
}
