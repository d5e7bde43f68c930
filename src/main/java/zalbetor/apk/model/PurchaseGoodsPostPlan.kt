/*
 * Holds one plan record with three string keys, an arrival date, counts, a status and timestamps,
 * and lets it pass between Android components as a Parcelable. writeToParcel and Creator both walk
 * the ten fields in constructor order, so the two must change together.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseGoodsPostPlan(var key: String,
                                 var purchasingKey: String,
                                 var ordersBomKey: String,
                                 var arrivalDate: Long,
                                 var count: Float,
                                 var returnCount: Float,
                                 var status: Int,
                                 var arrivalDateStr: String,
                                 var created: Long,
                                 var updated: Long) : Parcelable {
  /**
   * Returns 0 because no file descriptors are written to the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(purchasingKey)
    out.writeString(ordersBomKey)
    out.writeLong(arrivalDate)
    out.writeFloat(count)
    out.writeFloat(returnCount)
    out.writeInt(status)
    out.writeString(arrivalDateStr)
    out.writeLong(created)
    out.writeLong(updated)
  }

  class Creator : Parcelable.Creator<PurchaseGoodsPostPlan> {
    override fun createFromParcel(parcel: Parcel): PurchaseGoodsPostPlan {
      // The reads mirror the order in writeToParcel, and the !! calls throw if a string slot held
      // null.
      return PurchaseGoodsPostPlan(parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readLong(),
              parcel.readFloat(),
              parcel.readFloat(),
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readLong(),
              parcel.readLong())
    }

    override fun newArray(size: Int): Array<PurchaseGoodsPostPlan?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PurchaseGoodsPostPlan> = Creator()
  }
}
