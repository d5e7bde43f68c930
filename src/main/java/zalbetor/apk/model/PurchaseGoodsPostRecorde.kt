/*
 * Moves a shipment record of optional text fields and an optional quantity through a Parcel.
 * writeToParcel and the CREATOR must agree on field order, and the nullable count travels as a
 * presence flag followed by its value only when it is present.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseGoodsPostRecorde(
        var batchNumber: String? = null,
        var driver: String? = null,
        var shipDateStr: String? = null,
        var telphone: String? = null,
        var licenseplate: String? = null,
        var count: Double? = null,
        var matUnit: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseGoodsPostRecorde> = Creator()
    }

    class Creator : Parcelable.Creator<PurchaseGoodsPostRecorde> {
        override fun createFromParcel(parcel: Parcel): PurchaseGoodsPostRecorde {
            // readString already returns null for strings written as null, but a Double needs the
            // flag: 0 means null and no double follows.
            return PurchaseGoodsPostRecorde(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PurchaseGoodsPostRecorde?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        //           必须按成员变量声明的顺序读取数据，不然会出现获取数据出错
        parcel.writeString(this.batchNumber)
        parcel.writeString(this.driver)
        parcel.writeString(this.shipDateStr)
        parcel.writeString(this.telphone)
        parcel.writeString(this.licenseplate)
        // Example: a count of 2.5 writes 1 and then 2.5, while null writes only 0, so the reader
        // never consumes a double that was never written.
        if(count == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.count!!)
        }
        parcel.writeString(this.matUnit)
    }
}
