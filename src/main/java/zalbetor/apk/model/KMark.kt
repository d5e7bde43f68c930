/*
 * Holds one mark's date, icon and article key plus an in-memory bitmap. It moves between Android
 * components as a Parcelable whose fields are written and read back in one fixed order.
 */
package zalbetor.apk.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class KMark(
    var markDate: String,
    var markIcon: String,
    var articleKey: String,
    // The icon loaded for drawing, not a field of the server's answer: Gson leaves it out.
    @Transient
    var bitmap: Bitmap? = null
):Parcelable{
   override fun writeToParcel(parcel: Parcel, flags: Int) {
       with(parcel){
           writeString(markDate)
           writeString(markIcon)
           writeString(articleKey)
           writeParcelable(bitmap,flags)
       }
   }

   override fun describeContents(): Int {
       return 0
   }

   /**
    * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
    * unmarshalling looks up.
    */
   companion object CREATOR : Parcelable.Creator<KMark> {
       override fun createFromParcel(parcel: Parcel): KMark {
           return KMark(
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readParcelable(KMark::class.java.classLoader)
           )
       }

       override fun newArray(size: Int): Array<KMark?> {
           return arrayOfNulls(size)
       }
   }
}
