/*
 * Pairs a version name with its log lines and parcels them as one string followed by one string
 * list, which Creator reads back in that order.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateLog(var versionName: String, var logs: List<String>) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(versionName)
    out.writeStringList(logs)
  }

  class Creator : Parcelable.Creator<UpdateLog> {
    override fun createFromParcel(parcel: Parcel): UpdateLog {
      // createStringArrayList matches writeStringList, and the !! calls throw if either slot held
      // null.
      return UpdateLog(parcel.readString()!!, parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<UpdateLog?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateLog> = Creator()
  }
}
