/*
 * Pairs a supplier's key and name with a quote time, and parcels the three strings in declaration
 * order. All three are non-null, so the constructor asserts each read with !!.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 供应商报价时间
 */
data class ProviderPrinceTime(
         val supplierKey: String,   // 供应商Key
         val supplier: String,       // 供应商
         val quoteTime: String      // 报价时间
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * The three values carry no tags, so changing this order without changing the constructor
     * would silently swap fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(supplierKey)
        writeString(supplier)
        writeString(quoteTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderPrinceTime> = object : Parcelable.Creator<ProviderPrinceTime> {
            override fun createFromParcel(source: Parcel): ProviderPrinceTime = ProviderPrinceTime(source)
            override fun newArray(size: Int): Array<ProviderPrinceTime?> = arrayOfNulls(size)
        }
    }
}
