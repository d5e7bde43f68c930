/*
 * Header of a monthly production plan, Parcelable by hand. Nullable year, month and prepayment
 * ratio go through presence flags, so a missing value comes back as null rather than as 0.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 月度生产计划 (Futures/ProductionPlanDetailByMobile, asked for by year and month); its days are
 * the ProductePlanDetail list beside it in ProductePlan.
 */
data class ProductePlanInfo(
    var key: String? = null,
    var year: Int? = null,//年
    var month: Int? = null,//月
    var prepayRate: Double? = null//预付款比例
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is preceded by a 0/1 presence flag, which createFromParcel reads first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        // Example: a null year writes one int 0, and createFromParcel then reads no value after
        // that flag.
        if (year == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The !! is needed because year is a var property, which Kotlin will not smart-cast
            // after the null check; the check above keeps it from throwing.
            out.writeInt(year!!)
        }
        // Example: a month of 6 writes int 1 and then 6.
        if (month == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(month!!)
        }
        if (prepayRate == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(prepayRate!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductePlanInfo> {
        override fun createFromParcel(parcel: Parcel): ProductePlanInfo {
            return ProductePlanInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ProductePlanInfo?> {
            return arrayOfNulls(size)
        }
    }
}
