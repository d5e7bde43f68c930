/*
 * Holds a slimmer price record with one price and no timestamps, company key or group list, and
 * flattens it into a Parcel using the same positional scheme as MatPrince.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class MatPrinceLast(
    var key:String,
    var matCode :String? = null,
    var matType:String? = null,
    var matTypeDesc:String? = null,
    var matDesc :String? = null,
    var matUnit :String? = null,
    var supplier :String? = null,
    var price :Double? = null,
    var quoteTime :String? = null,
    var remark:String? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(matCode)
        dest.writeString(matType)
        dest.writeString(matTypeDesc)
        dest.writeString(matDesc)
        dest.writeString(matUnit)
        dest.writeString(supplier)
        // The price uses a 0/1 presence flag, so null writes only 0 and the reader skips
        // readDouble. The flag must stay directly before the value.
        if( price ==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeDouble(price!!)
        }
        // quoteTime and remark come after the price, matching the last two readString calls in
        // createFromParcel.
        dest.writeString(quoteTime)
        dest.writeString(remark)

    }

    companion object CREATOR : Parcelable.Creator<MatPrinceLast> {
        override fun createFromParcel(parcel: Parcel): MatPrinceLast {
            // Reads fields in write order, and the key is asserted non-null, so a null key in the
            // Parcel throws.
            val c = MatPrinceLast(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
               )

            return c
        }

        override fun newArray(size: Int): Array<MatPrinceLast?> {
            return arrayOfNulls(size)
        }
    }

}
