/*
 * Holds a logistics record and its nested bargain and reply-history types as Android Parcelables,
 * each written field by field into a Parcel and rebuilt by a CREATOR that reads in the same order.
 * A nullable number or boolean is written as an int flag, 0 for absent or 1 for present, followed
 * by the value only when present. A list is written as a flag, a count, then each element inline.
 * A Parcel stores no field names, so writeToParcel and createFromParcel must change together: any
 * change to order or width shifts every later read.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields marked override implement ILogisticsBase. subjectKey is the only parameter without a
 * default, so callers must supply it, and it is read back with a non-null assertion.
 */
data class LogisticsSupport(
    val bargainStatus: Int? = 0,
    val bargainInfo: BargainInfo? = null,
    val cargoInfo: String? = null,
    val cargoName: String? = null,
    override val code: String? = null,
    override val cost: Double? = null,
    override val deliveryUser: String? = null,
    override val deliveryTel: String? = null,
    override val deliveryDate: String? = null,
    val distance: Double? = null,
    val files: List<String>? = null,
    val firstQuoteTime: Double = 0.0,
    val isWin: Boolean? = null,
    /** 发布人。 */
    override val publisher: String? = null,
    /** 发布人联系方式。 */
    override val publisherTel: String? = null,
    override val publishTime: String? = null,
    // 排名。
    val ranking: Int? = null,

    override val receiveCompany: String? = null,
    override val receiver: String? = null,
    override val receiverTel: String? = null,
    val remark: String? = null,
    val replyHistory: List<History>? = null,

    val referencePrice: Double?=null,
    /** 报价次数。 */
    val quoteTimes: Int = 0,
    val solicitType:Int?=null,
    val status: Int? = null,
    /** 状态文本。 */
    val statusStr: String? = null,
    override val subjectKey: String,  // 主题
    override val unveilingTime: Long = 0L,
    override val vehicleInfos: List<VehicleInfo>? = null,
    val winBidder: String? = null

) : Parcelable, ILogisticsBase {
    /**
     * key is read back with a non-null assertion, so a BargainInfo written with a null key fails
     * when it is unparcelled rather than when it is written.
     */
    data class BargainInfo(
        val key: String,
        val cost: Double = 0.0,
        val created: Long? = null,
        val createdLucid: String? = null,
        val remark: String? = null,
        val replyKey: String? = null,
        val status: Int = 0,
        val updated: Long? = null,
        val updatedLucid: String? = null) : Parcelable {


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeDouble(cost)
            // When created is null only the 0 flag is written. Otherwise 1 is written and then the
            // long, so the reader's flag check decides whether a long follows.
            if (created == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(created)
            }
            dest.writeString(createdLucid)
            dest.writeString(remark)
            dest.writeString(replyKey)
            // status is a non-null Int with a default, so it is written directly with no presence
            // flag.
            dest.writeInt(status)
            if (updated == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(updated)
            }

            // updatedLucid is the last value written, and createFromParcel reads it last as well.
            dest.writeString(updatedLucid)
        }

        companion object CREATOR : Parcelable.Creator<BargainInfo> {
            /**
             * The named arguments follow the write order exactly, and they must keep doing so,
             * because naming them does not change the order in which the parcel is read.
             */
            override fun createFromParcel(parcel: Parcel): BargainInfo = BargainInfo(
                    key = parcel.readString()!!,
                    cost = parcel.readDouble(),
                    created = if (parcel.readInt() == 0) null else parcel.readLong(),
                    createdLucid = parcel.readString(),
                    remark = parcel.readString(),
                    replyKey = parcel.readString(),
                    status = parcel.readInt(),
                    updated = if (parcel.readInt() == 0) null else parcel.readLong(),
                    updatedLucid = parcel.readString())

            override fun newArray(size: Int): Array<BargainInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * cost and seq have no defaults and are written without flags, so every History carries both.
     */
    data class History(val cost: Double,
                  val remark: String? = null,
                  val seq: Int,
                  val created: Long? = null,
                  val createdLucid: String? = null) :
            Parcelable {


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(cost)
            dest.writeString(remark)
            dest.writeInt(seq)
            if (created == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(created)
            }
            dest.writeString(createdLucid)
        }

        companion object CREATOR : Parcelable.Creator<History> {
            /**
             * The arguments are positional, so reordering History's constructor parameters would
             * silently assign values to the wrong fields.
             */
            override fun createFromParcel(parcel: Parcel): History = History(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString())

            override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here defines the binary layout that CREATOR.createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // bargainStatus defaults to 0 but is still nullable, so it needs a flag like the other
        // optional ints.
        if (bargainStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bargainStatus)
        }
        // The nested BargainInfo is written inline with its own writeToParcel instead of
        // writeParcelable. No class name is stored, so the reader calls BargainInfo.CREATOR
        // directly.
        if (bargainInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            bargainInfo.writeToParcel(dest, flags)
        }
        dest.writeString(cargoInfo)
        dest.writeString(cargoName)
        dest.writeString(code)
        if (cost == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(cost)
        }
        dest.writeString(deliveryUser)
        dest.writeString(deliveryTel)
        dest.writeString(deliveryDate)
        if (distance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        // No flag is written because writeStringList stores a null list as length -1, and
        // createStringArrayList turns that back into null.
        dest.writeStringList(files)
        dest.writeDouble(firstQuoteTime)
        // isWin takes two ints when present. true writes 1,1, false writes 1,0, and null writes
        // only 0.
        if (isWin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isWin) 1 else 0)
        }
        dest.writeString(publisher)
        dest.writeString(publisherTel)
        dest.writeString(publishTime)

        if (ranking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ranking)
        }
        dest.writeString(receiveCompany)
        dest.writeString(receiver)
        dest.writeString(receiverTel)
        dest.writeString(remark)
        // Two history entries are written as 1, then 2, then two History blocks one after the
        // other. An empty list is written as 1, 0, which keeps it separate from null.
        if (replyHistory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(replyHistory.size)
            replyHistory.forEach { it.writeToParcel(dest, flags) }
        }
        // referencePrice sits between replyHistory and quoteTimes in the parcel, and the reader
        // keeps it in the same place.
        if (referencePrice==null) dest.writeInt(0) else {
            dest.writeInt(1)
           dest.writeDouble(referencePrice)
        }
        // quoteTimes is a non-null Int, so it is written with no flag.
        dest.writeInt(quoteTimes)
        if (solicitType==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(solicitType)
        }
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(statusStr)
        dest.writeString(subjectKey)
        // unveilingTime is a non-null Long with default 0L and is written directly.
        dest.writeLong(unveilingTime)
        // vehicleInfos uses the same flag, count and inline layout as replyHistory, with each
        // element written by VehicleInfo's writeToParcel.
        if (vehicleInfos == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(vehicleInfos.size)
            vehicleInfos.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(winBidder)
    }

    companion object CREATOR : Parcelable.Creator<LogisticsSupport> {
        /**
         * Every value is read in the order writeToParcel wrote it. Each conditional expression
         * first reads a presence flag and consumes the value only when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): LogisticsSupport = LogisticsSupport(
                bargainStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                bargainInfo = if (parcel.readInt() == 0) null else BargainInfo.CREATOR.createFromParcel(parcel),
                cargoInfo = parcel.readString(),
                cargoName = parcel.readString(),
                code = parcel.readString(),
                cost = if (parcel.readInt() == 0) null else parcel.readDouble(),
                deliveryUser = parcel.readString(),
                deliveryTel = parcel.readString(),
                deliveryDate = parcel.readString(),
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                files = parcel.createStringArrayList(),
                firstQuoteTime = parcel.readDouble(),
                isWin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                publisher = parcel.readString(),
                publisherTel = parcel.readString(),
                publishTime = parcel.readString(),
                ranking = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiveCompany = parcel.readString(),
                receiver = parcel.readString(),
                receiverTel = parcel.readString(),
                remark = parcel.readString(),
                replyHistory = if (parcel.readInt() == 0) null else parcel.readInt().let {
                    // The list is given the count that was just read as its capacity, and repeat
                    // then reads exactly that many History blocks in sequence.
                    val result = ArrayList<History>(it)
                    repeat(it) {
                        result.add(History.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                referencePrice = if (parcel.readInt() == 0) null else parcel.readDouble(),

                quoteTimes = parcel.readInt(),
                solicitType = if (parcel.readInt() == 0) null else parcel.readInt(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                statusStr = parcel.readString(),
                subjectKey = parcel.readString()!!,
                unveilingTime = parcel.readLong(),
                vehicleInfos = if (parcel.readInt() == 0) null else parcel.readInt().let {
                    // This mirrors the replyHistory read, with elements built by
                    // VehicleInfo.CREATOR from the same parcel position.
                    val result = ArrayList<VehicleInfo>(it)
                    repeat(it) {
                        result.add(VehicleInfo.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                winBidder = parcel.readString())

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for array unparcelling.
         */
        override fun newArray(size: Int): Array<LogisticsSupport?> = arrayOfNulls(size)
    }
}
