/*
 * Groups an order's production plans with its shipping day count and shipping date, and parcels
 * the list by writing its size followed by each OrderProduction in turn.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 生产交期信息
 */
data class OrderProductionRoot (
    var plans: MutableList<OrderProduction>,
    var shipDays: Int,
    var shippingDate: String
) : Parcelable {

    override fun toString(): String {
        return "OrderProductionRoot(plans=$plans, shipDays=$shipDays, shippingDate=$shippingDate)"
    }

    companion object CREATOR : Parcelable.Creator<OrderProductionRoot> {
        override fun createFromParcel(parcel: Parcel): OrderProductionRoot {
            // The count written first tells the loop how many entries to read. With size 0 the
            // range 0..-1 is empty, so the result is an empty list.
            val size = parcel.readInt()
            val strArray = ArrayList<OrderProduction>(size)
            for (i in 0..size - 1) {
                strArray.add(OrderProduction.CREATOR.createFromParcel(parcel))
            }
            return OrderProductionRoot(
                strArray,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderProductionRoot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(plans.size)
        for (orderProduction in plans) {
            orderProduction.writeToParcel(parcel, flags)
        }

        parcel.writeInt(shipDays)
        // shippingDate is written last, after the plans and shipDays, which matches the read
        // order.
        parcel.writeString(shippingDate)
    }

}
