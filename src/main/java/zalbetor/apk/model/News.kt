/*
 * Holds one news item and copies it to and from an Android Parcel, so it can be passed between
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one must be made
 * to the other. Voice attachments are written inline after the News fields, each by Voice's own
 * writeToParcel, and are read back the same way.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class News(
    var key: String,
    var author: String? = null,
    var bodyUrl: String? = null,
    var coverKey: String? = null,
    var coverUrl: String? = null,
    var ownerKey: String? = null,
    var ownerNick: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var shareUrl: String? = null,
    var created: Long,
    var updated: Long,
    var isHadVoice: Int,

    var voiceAttachments: List<Voice>? = null
) : Parcelable {
    /**
     * A voice attachment made of two non-null strings, written and read in the order key, then
     * cdnUrl.
     */
    class Voice(
        val key: String,
        val cdnUrl: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key)
            out.writeString(cdnUrl)
        }

        companion object CREATOR : Parcelable.Creator<Voice> {
            override fun createFromParcel(parcel: Parcel): Voice {
                // Both reads use !!, so a null string in the parcel throws a NullPointerException
                // rather than building a Voice with a null field.
                return Voice(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Voice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, because Parcel.writeString accepts null and
     * readString returns it. The order here must match createFromParcel field by field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(author)
        out.writeString(bodyUrl)
        out.writeString(coverKey)
        out.writeString(coverUrl)
        out.writeString(ownerKey)
        out.writeString(ownerNick)
        out.writeString(title)
        out.writeString(summary)
        out.writeString(shareUrl)
        out.writeLong(created)
        out.writeLong(updated)
        out.writeInt(isHadVoice)
        // 0 marks a missing list; 1 is followed by the size and the items
        if (voiceAttachments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(voiceAttachments!!.size)
            for (voice: Voice in voiceAttachments!!) {
                voice.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            // key is non-null in the constructor, so a null here throws at once.
            val key = parcel.readString()!!
            val author = parcel.readString()
            val bodyUrl = parcel.readString()
            val coverKey = parcel.readString()
            val coverUrl = parcel.readString()
            val ownerKey = parcel.readString()
            val ownerNick = parcel.readString()
            val title = parcel.readString()
            val summary = parcel.readString()
            val shareUrl = parcel.readString()
            val created = parcel.readLong()
            val updated = parcel.readLong()
            val isHadVoice = parcel.readInt()
            var voiceAttachments : MutableList<Voice>? = null
            // Any nonzero flag counts as present. For a list of two voices, the parcel holds 1,
            // then 2, then key and cdnUrl for each voice, and the loop below runs twice.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A size of 0 still creates an empty list, so an empty list comes back empty and a
                // null list comes back null.
                voiceAttachments = ArrayList<Voice>(size)
                for (n in 0 until size) {
                    voiceAttachments.add(Voice.createFromParcel(parcel))
                }
            }
            return News(key, author, bodyUrl, coverKey, coverUrl, ownerKey, ownerNick, title,
                summary, shareUrl, created, updated, isHadVoice, voiceAttachments)
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
