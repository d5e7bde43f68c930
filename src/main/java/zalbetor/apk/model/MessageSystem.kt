/*
 * Carries one message between Android components as a Parcel: writeToParcel flattens the eight
 * fields and the CREATOR rebuilds them, reading four strings, an int, two strings and two longs in
 * that same sequence.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class MessageSystem(
        val key: String,
        val senderKey:String,
        val senderName:String,
        val kind:Int,
        val title:String,
        val body:String,
        val sent:Long,
        val created:Long) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageSystem> = Creator()
    }

    class Creator : Parcelable.Creator<MessageSystem> {
        override fun createFromParcel(parcel: Parcel): MessageSystem {
            // The non-null assertions hold for parcels written by writeToParcel, because every
            // string field here is non-nullable.
            return MessageSystem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<MessageSystem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        //           必须按成员变量声明的顺序读取数据，不然会出现获取数据出错
        parcel.writeString(this.key)
        parcel.writeString(this.senderKey)
        parcel.writeString(this.senderName)
        parcel.writeInt(this.kind)
        parcel.writeString(this.title)
        parcel.writeString(this.body)
        parcel.writeLong(this.sent)
        parcel.writeLong(this.created)
    }
}
