/*
 * Carries one material price record (company, material, supplier, prices, quote time and
 * timestamps) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same encoding, because a Parcel stores no field names and is read back purely by position.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class MatPrince(
        var key:String,
        var companyKey :String? = null,
        var matKey :String? = null,
        var matType:String? = null,
        var matTypeCode:String? = null,
        var matTypeDesc:String? = null,
        var matCode :String? = null,
        var matDesc :String? = null,
        var matUnit :String? = null,
        var supplier :String? = null,
        var price :Double? = null,
        var latestPrice :Double? = null,
        var quoteTime :String? = null,
        var created:Long? = null,
        var updated:Long? = null,
        var remark:String? = null,
        var matGroup:MutableList<String> ?= null
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(companyKey)
        dest.writeString(matKey)
        dest.writeString(matType)
        dest.writeString(matTypeCode)
        dest.writeString(matTypeDesc)
        dest.writeString(matCode)
        dest.writeString(matDesc)
        dest.writeString(matUnit)
        dest.writeString(supplier)
        // Nullable numbers are written as an int presence flag, then the value only when present.
        // For example, a price of 12.5 writes 1 then 12.5, while null writes just 0, so the reader
        // must check the flag before calling readDouble.
        if( price ==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeDouble(price!!)
        }
        if( latestPrice == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeDouble(latestPrice!!)
        }
        dest.writeString(quoteTime)
        // The timestamps use the same 0/1 flag scheme but store longs, so they must be read back
        // with readLong to keep later positions aligned.
        if( created == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeLong(created!!)
        }
        if( updated == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeLong(updated!!)
        }
        dest.writeString(remark)
        // A null list is written as a negative length marker, which createStringArrayList turns
        // back into null rather than an empty list.
        dest.writeStringList(matGroup)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<MatPrince> {
        override fun createFromParcel(parcel: Parcel): MatPrince {
            // Arguments are read in exactly the write order, and each flag is read before its
            // value. The key is asserted non-null, so a Parcel holding null at that position
            // throws here.
            val c =MatPrince(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readLong(),
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            return c
        }

        /**
         * The framework uses this to allocate typed arrays when unparceling collections of this
         * class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MatPrince?> {
            return arrayOfNulls(size)
        }
    }
}
