/*
 * Parcels a purchase shipping record as five optional strings, a flagged shipCount, three more
 * strings and then a flagged purchaseUsing. The CREATOR reads by position, so adding or moving any
 * field needs the same change in both writeToParcel and createFromParcel, or later values are read
 * from the wrong bytes.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseGoodsSendRecorde(
        var batchNumber: String? = null,
        var driver: String? = null,
        var shipDate: String? = null,
        var telphone: String? = null,
        var licenseplate: String? = null,
        var shipCount: Double? = null,
        var matUnit: String? = null,
        var matTypeDesc: String? = null,
        var matDesc: String? = null,
        var purchaseUsing: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseGoodsSendRecorde> = Creator()
    }

    class Creator : Parcelable.Creator<PurchaseGoodsSendRecorde> {
        override fun createFromParcel(parcel: Parcel): PurchaseGoodsSendRecorde {
            // Each nullable Double takes an int flag plus, when the flag is 1, a double. The two
            // flags sit at different positions, one after licenseplate and one after matDesc.
            return PurchaseGoodsSendRecorde(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PurchaseGoodsSendRecorde?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        //           必须按成员变量声明的顺序读取数据，不然会出现获取数据出错
        parcel.writeString(this.batchNumber)
        parcel.writeString(this.driver)
        parcel.writeString(this.shipDate)
        parcel.writeString(this.telphone)
        parcel.writeString(this.licenseplate)
        if(shipCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.shipCount!!)
        }
        parcel.writeString(this.matUnit)
        parcel.writeString(this.matTypeDesc)
        parcel.writeString(this.matDesc)

        // A null purchaseUsing writes just 0 as the last value for this object, while a value such
        // as 12.0 writes 1 and then 12.0.
        if(purchaseUsing == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.purchaseUsing!!)
        }
    }
}
