/*
 * Pairs a list of ProductePlanDetail entries with one ProductePlanInfo and serializes both into an
 * Android Parcel.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class ProductePlan(
    var details: MutableList<ProductePlanDetail>,
    var plan: ProductePlanInfo,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<ProductePlanDetail>().apply {
            repeat(parcel.readInt()) {
                add(
                    ProductePlanDetail.CREATOR.createFromParcel(parcel)
                )
            }
        },
        ProductePlanInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(details.size)
        details.forEach { it.writeToParcel(out, flags) }
        // plan must follow the details because the constructor reads it only after consuming all
        // of the counted detail records.
        plan.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductePlan> {
        override fun createFromParcel(parcel: Parcel): ProductePlan {
            return ProductePlan(parcel)
        }

        override fun newArray(size: Int): Array<ProductePlan?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
