/*
 * Holds one supplier's quoted price for a material and lets it travel through an Android Parcel.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, because
 * a Parcel stores values by position and not by name. Nullable numbers go through as an int flag
 * followed by the value only when present. CREATOR is the entry point the platform uses to rebuild
 * instances. getMatUnit swaps in a resource default when no unit is set.
 */
package zalbetor.apk.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import zalbetor.apk.R

/**
 * 供应商报价信息
 */
data class ProviderPrince(
    var key: String,             // 供应商报价Key
    var companyKey: String? = null,   // 公司Key
    var matKey: String? = null,       // 材料Key
    var matType: String? = null,      // 材料类型
    var matTypeCode: String? = null,  // 材料类型编码
    var matTypeDesc: String? = null,  // 材料类型描述
    var matCode: String? = null,      // 材料编码
    var matDesc: String? = null,      // 材料名称
    var matUnit: String? = null,      // 单位
    var supplier: String? = null,     // 供应商
    var price: Double? = null,        // 报价
    var latestPrice: Double? = null,  // 最新报价
    var quoteTime: String? = null,    // 报价时间
    var created: Long? = null,        // 创建时间
    var updated: Long? = null,        // 修改时间
    var matGroup: List<String>? = null// 材料组
) : Parcelable {
    /**
     * key is a non-null String, so writeToParcel always writes a real string in the first slot,
     * which is what the !! on the first read depends on.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    /**
     * Each step here must mirror the constructor's read at the same position; inserting, removing
     * or reordering one field shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(companyKey)
        writeString(matKey)
        writeString(matType)
        writeString(matTypeCode)
        writeString(matTypeDesc)
        writeString(matCode)
        writeString(matDesc)
        writeString(matUnit)
        writeString(supplier)
        // A flag int comes before each nullable Double or Long. For example, price 12.5 is written
        // as 1 and then 12.5, while a null price writes only 0. The constructor reads the flag
        // first to decide whether a value follows.
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeDouble(price!!)
        }
        if (latestPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(latestPrice!!)
        }
        writeString(quoteTime)
        if (created == null) writeInt(0) else {
            writeInt(1)
            writeLong(created!!)
        }
        if (updated == null) writeInt(0) else {
            writeInt(1)
            writeLong(updated!!)
        }
        // Pairs with createStringArrayList in the constructor, so a null matGroup stays null after
        // the round trip instead of becoming an empty list.
        writeStringList(matGroup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderPrince> = object : Parcelable.Creator<ProviderPrince> {
            override fun createFromParcel(source: Parcel): ProviderPrince = ProviderPrince(source)
            override fun newArray(size: Int): Array<ProviderPrince?> = arrayOfNulls(size)
        }
    }

    /**
     * 获得单位
     */
    fun getMatUnit(context: Context): String {
        // Both null and empty units yield the default resource string. Any other value, even one
        // made only of spaces, is returned unchanged.
        return if (matUnit.isNullOrEmpty()) context.getString(R.string.matter_unit_default) else matUnit!!
    }

}
