/*
 * Describes a news category by key, name, icon URL and latest publish time, and copies it to and
 * from a Parcel. The fields are written and read in the order key, name, iconUrl,
 * latestPublishTime.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class NewsType(
    var key: String,
    var name: String,
    var iconUrl: String,
    var latestPublishTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<NewsType> {
        const val TAG_ALL = "all"

        /**
         * All three strings are non-null in the constructor, so each read uses !!, and a null in
         * the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): NewsType {
            val key = parcel.readString()!!
            val name = parcel.readString()!!
            val iconUrl = parcel.readString()!!
            val latestPublishTime = parcel.readLong()

            return NewsType(key, name, iconUrl, latestPublishTime)
        }

        override fun newArray(size: Int): Array<NewsType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(name)
        out.writeString(iconUrl)
        out.writeLong(latestPublishTime)
    }
}
