/*
 * Carries a version record (key, name, numeric verValue, description, download url, plus created
 * and updated longs) and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must list
 * the seven fields in the same order.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class VersionInfo(
    var key: String,
    var verName: String,
    var verValue: Long,   //版本号
    var verDesc: String,   //版本描述
    var url: String,      //下载地址
    var created: Long,
    var updated: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(verName)
        dest.writeLong(verValue)
        dest.writeString(verDesc)
        dest.writeString(url)
        dest.writeLong(created)
        dest.writeLong(updated)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = object : Parcelable.Creator<VersionInfo> {
            // Reads the fields back in write order; for example, the third item is the long
            // verValue. Every field is non-null, so !! throws if any of the four strings was
            // written as null.
            override fun createFromParcel(source: Parcel): VersionInfo {
                return VersionInfo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),   //版本号
                    source.readString()!!,   //版本描述
                    source.readString()!!,    //下载地址
                    source.readLong(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<VersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
