/*
 * Describes one dated production entry for an order, identified by key and orderKey, with an
 * optional calendar date, week day, production figure and timestamps, and makes it Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed order, using a 0/1
 * int flag before each nullable number. OrderProductionRoot writes and reads these entries inline
 * inside its own parcel.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 交期
 */
data class OrderProduction (
    var key: String,
    var orderKey: String,

    var day: Int? = null,
    var month: Int? = null,
    var year: Int? = null,
    var weekDay: String? = null,
    var production: Int? = null,
    var created: Long? = null,
    var updated: Long? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderProduction> {
        override fun createFromParcel(parcel: Parcel): OrderProduction {
            return OrderProduction(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OrderProduction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(orderKey)

        // A null day writes a single 0. A day of 15 writes 1 then 15, and the reader returns 15
        // after seeing the 1.
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day as Int)
        }

        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month as Int)
        }

        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year as Int)
        }

        // weekDay is a nullable String, so it needs no flag, because writeString and readString
        // carry null themselves.
        parcel.writeString(weekDay)

        if (production == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(production as Int)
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
    }

    override fun toString(): String {
        return "OrderProduction(key=$key, orderKey=$orderKey, day=$day, month=$month, year=$year, weekDay=$weekDay, production=$production, created=$created, updated=$updated)"
    }
}
