/*
 * VehicleInfo and its nested ShippingInfo are Parcelable value holders. Each one's writeToParcel
 * writes its fields in constructor order, and its CREATOR reads them back positionally in that
 * same order. Nullable Int and Long values are preceded by an int presence flag, 1 for a value and
 * 0 for null. A ShippingInfo travels inline inside the VehicleInfo parcel behind its own flag.
 * Reordering, adding or removing a field on one side without the other shifts every later read.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so VehicleInfo() builds an instance with null strings
 * and zero goodsCount.
 */
data class VehicleInfo(

	val detailKey: String? = null,

	val endPoint: String? = null,

	val endPointDetail: String? = null,

	val goodsCount: Int = 0,

	val goodsTorr: String? = null,

	val shippingInfo: ShippingInfo? = null,

	val startPoint: String? = null,

	val startPointDetail: String? = null,

	val vehicleLength: String? = null,

	val vehicleLengthKey: String? = null,

	val vehicleType: String? = null,

	val vehicleTypeKey: String? = null,

	val licensePlate: String? = null

) : Parcelable {
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents() = 0

	/**
	 * Strings go through writeString, which can encode null itself, so they need no presence flag.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(detailKey)
		writeString(endPoint)
		writeString(endPointDetail)
		writeInt(goodsCount)
		writeString(goodsTorr)
		// The nested object is written field by field rather than with writeParcelable, so the
		// reader calls ShippingInfo.CREATOR directly after seeing flag 1.
		if (shippingInfo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			shippingInfo.writeToParcel(this, flags)
		}
		writeString(startPoint)
		writeString(startPointDetail)
		writeString(vehicleLength)
		writeString(vehicleLengthKey)
		writeString(vehicleType)
		writeString(vehicleTypeKey)
		writeString(licensePlate)
	}

	/**
	 * Only goodsCount has a default, so callers must pass every other argument, even when it is
	 * null.
	 */
	data class ShippingInfo(

		val created: Long?,

		val createdLucid: String?,

		val detailKey: String?,

		val driver: String?,

		val flag: Int?,

		val goodsCount: Int = 0,

		val goodsTorr: String?,

		val idCard: String?,

		val licensePlate: String?,

		val shipFiles: List<String>?,

		val shipTime: String?,

		val status: Int?,

		val telphone: String?,

		val updated: Long?,

		val updatedLucid: String?,

		val vehicleKind: Int?,

		val vehicleLength: String?,

		val vehicleType: String?

	) : Parcelable {
		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
			// For example, created = 5 writes 1 then 5, while null writes only 0; the reader
			// checks that flag before reading a long.
			if (created == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(created)
			}
			writeString(createdLucid)
			writeString(detailKey)
			writeString(driver)
			if (flag == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(flag)
			}
			writeInt(goodsCount)
			writeString(goodsTorr)
			writeString(idCard)
			writeString(licensePlate)
			// Paired with createStringArrayList, which gives back a null list when null was
			// written.
			writeStringList(shipFiles)
			writeString(shipTime)
			if (status == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(status)
			}
			writeString(telphone)
			if (updated == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(updated)
			}
			writeString(updatedLucid)
			if (vehicleKind == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(vehicleKind)
			}
			writeString(vehicleLength)
			writeString(vehicleType)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ShippingInfo> = object : Parcelable.Creator<ShippingInfo> {
				// Nullable values are preceded by a presence flag (0 = null)
				override fun createFromParcel(source: Parcel): ShippingInfo = ShippingInfo(
					if (source.readInt() == 0) null else source.readLong(),
					source.readString(),
					source.readString(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt(),
					source.readInt(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.createStringArrayList(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt(),
					source.readString(),
					if (source.readInt() == 0) null else source.readLong(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt(),
					source.readString(),
					source.readString()
				)
				// Returns an array of the requested size with every slot null.
				override fun newArray(size: Int): Array<ShippingInfo?> = arrayOfNulls(size)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VehicleInfo> = object : Parcelable.Creator<VehicleInfo> {
			// Positional arguments must follow the write order exactly; the sixth argument reads
			// the flag, then lets ShippingInfo.CREATOR consume the fields written by
			// shippingInfo.writeToParcel.
			override fun createFromParcel(source: Parcel): VehicleInfo = VehicleInfo(
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt(),
				source.readString(),
				if (source.readInt() == 0) null else ShippingInfo.CREATOR.createFromParcel(source),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString()
			)
			override fun newArray(size: Int): Array<VehicleInfo?> = arrayOfNulls(size)
		}
	}
}
