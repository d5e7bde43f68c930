/*
 * Holds a user's profile fields and lets the object travel through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. Each nullable number is
 * preceded by a presence flag so that null survives the trip. Both sides must be changed together
 * whenever a field is added, removed or reordered.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class UserModel(
    var key: String? = null,
    var name: String? = null,
    var nick: String? = null,
    var icon: String? = null,
    var ticket: String? = null,
    var balance: Double? = null,
    var company: String? = null,
    var companyKey: String? = null,
    var type: Int? = null,
    var created: Long? = null,
    var gender: Int? = null,
    var updated: Long? = null,
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. Strings come back directly, null included. For balance,
     * type, created, gender and updated, a flag int is read first: flag 0 yields null and reads
     * nothing more, while flag 1 is followed by the value itself.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
        parcel.readDouble()
    },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
        parcel.readInt()
    },
        if (parcel.readInt() == 0) null else {
        parcel.readLong()
    },
        if (parcel.readInt() == 0) null else {
        parcel.readInt()
    },
        if (parcel.readInt() == 0) null else {
        parcel.readLong()
    }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(nick)
        parcel.writeString(icon)
        parcel.writeString(ticket)
        // a leading 0 marks a null value, 1 a present one
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property is not smart-cast after the null check
            // above.
            parcel.writeDouble(balance!!)
        }

        parcel.writeString(company)
        parcel.writeString(companyKey)

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }

        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(created!!)
        }

        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }

        if (updated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updated!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(parcel: Parcel): UserModel {
                return UserModel(parcel)
            }

            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
