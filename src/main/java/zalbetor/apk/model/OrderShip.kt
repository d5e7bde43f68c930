/*
 * Holds one shipment record for an order, with its driver, vehicle, quantity and timestamps, and
 * moves it through an Android Parcel. writeToParcel and the Parcel constructor handle the twelve
 * fields in the same fixed order, so both must be changed together.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class OrderShip(
    var key: String,
    var order_key: String,
    var phone_number: String,
    var driver_name: String,
    var license_plate: String,
    var container_no: String? = null,    // 集装箱号，
    var shipment_qty: Int,             //  本次发货数量，
    var shipping_date: Long? = null,    // 首次提货时间
    var updated: Long,                        //  发货更新时间，
    var created: Long,                        // 发货创建时间，
    var issuance_time: Long,
    var createdLucid: String,                        // 发货创建用户，
) : Parcelable {
    /**
     * The five leading strings and createdLucid are declared non-null, so reading a null there
     * throws. container_no is read without !! because it may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(key)
        parcel.writeString(order_key)
        parcel.writeString(phone_number)
        parcel.writeString(driver_name)
        parcel.writeString(license_plate)
        // container_no needs no presence flag because Parcel.writeString can encode null and
        // readString returns it.
        parcel.writeString(container_no)
        parcel.writeInt(shipment_qty)
        val shipping_date_tmp = shipping_date
        // A null shipping_date writes only 0, and otherwise 1 followed by the long. The reader
        // therefore consumes one or two values here before reading updated.
        if (shipping_date_tmp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(shipping_date_tmp)
        }
        parcel.writeLong(updated)
        parcel.writeLong(created)
        parcel.writeLong(issuance_time)
        parcel.writeString(createdLucid)
    }


    companion object CREATOR : Parcelable.Creator<OrderShip> {
        override fun createFromParcel(parcel: Parcel): OrderShip {
            return OrderShip(parcel)
        }

        override fun newArray(size: Int): Array<OrderShip?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
