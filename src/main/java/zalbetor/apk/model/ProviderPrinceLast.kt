/*
 * Groups, under one supplier name, the quotes made after the latest one, and parcels them by
 * nesting the ProviderPrince format. A presence flag and a count come before the records. Each
 * record is written by ProviderPrince.writeToParcel and read back through its CREATOR, so both
 * classes must keep their field orders in step.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 供应商报价最新之后的报价信息
 */
data class ProviderPrinceLast(
         val supplier: String,               // 供应商
         val records: List<ProviderPrince>? = null,  // 最新报价之后的，供应商，的，报价信息
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            if (source.readInt() == 0) null else mutableListOf<ProviderPrince>().apply {
                val count = source.readInt()
                for (i in 0 until count) add(ProviderPrince.CREATOR.createFromParcel(source))
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(supplier)
        if (records == null) writeInt(0) else {
            writeInt(1)
            writeInt(records.size)
            records.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderPrinceLast> = object : Parcelable.Creator<ProviderPrinceLast> {
            override fun createFromParcel(source: Parcel): ProviderPrinceLast = ProviderPrinceLast(source)
            override fun newArray(size: Int): Array<ProviderPrinceLast?> = arrayOfNulls(size)
        }
    }
}
