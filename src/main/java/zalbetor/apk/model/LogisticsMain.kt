/*
 * Holds a logistics listing record along with its quote replies and vehicle entries, and passes it
 * between Android components by writing every field into a Parcel. writeToParcel writes the fields
 * in constructor order. CREATOR.createFromParcel reads them back in that same order as positional
 * constructor arguments, so both sides must change together: adding, removing or reordering a
 * field on only one side shifts every later read. Nullable primitives and nested lists carry an
 * int presence flag first, while strings and the file list use Parcel's own null handling. Reply
 * and VehicleInfo entries are written inline inside the parent's stream.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * code, deliveryDate, statusStr and subjectKey are non-null and are read back with !!, so a parcel
 * that holds null in any of those slots throws NullPointerException when it is read.
 */
data class LogisticsMain(
    val bargainStatus: Int? = 0,// 议价状态
    override val cost: Double? = null,// 物流费
    val amount: Double,// 预估费
    val cargoName: String? = null,// 货物名称
    override val code: String, // 标的编码
    override val deliveryUser: String? = null, // 发货人
    override val deliveryTel: String? = null, // 发货人电话
    override val deliveryDate: String,//  发货日期
    val files: List<String>?,//  文件地址
    val goodsCount: Double,//  货物数量
    val goodsTorr: String? = null,//  货物吨位
    val hadQuoteCount: Int,//  已报价数量
    override val publishTime: String? = null,//  发布时间
    override val publisher: String? = null,//  发布人
    override val publisherTel: String? = null,//  发布人电话
    val quoteCount: Int,//  全部报价数量
    val replies: List<Reply>? = null,//  回复
    override val receiveCompany: String? = null,//  收货公司
    override val receiver: String? = null,//  收货人
    override val receiverTel: String? = null, //收货人电话
    val remark: String? = null,//  备注
    val status: Int,//  标的状态
    val statusStr: String,//  标的状态
    override val subjectKey: String,//  标的key
    val unQuoteCount: Int,//  未报价数量
    override val unveilingTime: Long,//  截止时间
    override val vehicleInfos: List<VehicleInfo>? = null,//  车辆信息
    val winBidder: String? = null,//    中标供应商
) : ILogisticsBase, Parcelable {

    /**
     * One quote reply, which parcels itself so the parent can embed each reply inline; key and
     * company are non-null and are read back with !!.
     */
    data class Reply(
        val key: String,//  回复 key
        val amount: Double,//  回复 物流费
        val amountStr: String? = null,//  物流费
        val isChecked: Boolean,//  是否被选中
        val company: String,//  回复 公司
        val quoteStatus: String? = null,//  报价状态
        val quoteTime: String? = null,//  报价时间
        val remark: String? = null,//  回复 备注
        val replTel: String? = null,//  回复 电话
        val replyUser: String? = null,//  回复 用户
        val upAmountStr: String? = null, // 发起议价
        val bargainAmount: Double? = null, // 议价
        val bargainStatus: Int? = null // 议价状态
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeDouble(amount)
            dest.writeString(amountStr)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (isChecked) 1 else 0)
            dest.writeString(company)
            dest.writeString(quoteStatus)
            dest.writeString(quoteTime)
            dest.writeString(remark)
            dest.writeString(replTel)
            dest.writeString(replyUser)
            dest.writeString(upAmountStr)
            // A presence flag comes before the value: null writes only 0, while 12.5 writes 1 and
            // then 12.5. The reader checks the flag to decide whether a double follows, so the
            // flag and value must stay paired.
            if (bargainAmount == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeDouble(bargainAmount)
            }

            // Same flag-then-value layout, with an int payload.
            if (bargainStatus == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(bargainStatus)
            }
        }


        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, the class exposes the static field of that name
         * that the Parcelable framework looks up when it rebuilds instances.
         */
        companion object CREATOR : Parcelable.Creator<Reply> {
            /**
             * Each argument consumes the next value from the parcel, so this argument order must
             * match the write order in writeToParcel exactly.
             */
            override fun createFromParcel(parcel: Parcel): Reply {
                return Reply(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Used by the framework to allocate arrays of Reply; the slots start null.
             */
            override fun newArray(size: Int): Array<Reply?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order so that createFromParcel can pass each read straight
     * into the matching positional constructor argument.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bargainStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bargainStatus)
        }
        if (cost == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(cost)
        }
        dest.writeDouble(amount)
        dest.writeString(cargoName)
        dest.writeString(code)
        dest.writeString(deliveryUser)
        dest.writeString(deliveryTel)
        dest.writeString(deliveryDate)
        // writeStringList encodes a null list itself and createStringArrayList restores it as
        // null, so no presence flag is written here.
        dest.writeStringList(files)
        dest.writeDouble(goodsCount)
        dest.writeString(goodsTorr)
        dest.writeInt(hadQuoteCount)
        dest.writeString(publishTime)
        dest.writeString(publisher)
        dest.writeString(publisherTel)
        dest.writeInt(quoteCount)
        // Lists are written as a flag, then a size, then each element. With two replies the stream
        // holds 1, 2, the first reply's fields and then the second's. An empty list writes 1 and 0
        // and is read back as an empty list, not null.
        if (replies == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(replies.size)
            replies.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(receiveCompany)
        dest.writeString(receiver)
        dest.writeString(receiverTel)
        dest.writeString(remark)
        dest.writeInt(status)
        dest.writeString(statusStr)
        dest.writeString(subjectKey)
        dest.writeInt(unQuoteCount)
        dest.writeLong(unveilingTime)
        // This uses the same layout as replies. Each VehicleInfo writes itself and is read back by
        // VehicleInfo.CREATOR, so those two methods must also agree on their order.
        if (vehicleInfos == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(vehicleInfos.size)
            vehicleInfos.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(winBidder)
    }

    companion object CREATOR : Parcelable.Creator<LogisticsMain> {
        override fun createFromParcel(parcel: Parcel): LogisticsMain {
            // Arguments are read strictly in sequence, so any nullable primitive or list must
            // check its presence flag before reading its value.
            return LogisticsMain(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Reply>(size)
                        .apply {
                            // Reads size replies one after another, and each call consumes exactly
                            // the values that one Reply.writeToParcel wrote.
                            for (i in 0 until size) {
                                add(
                                    Reply.createFromParcel(parcel)
                                )
                            }
                        }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<VehicleInfo>(size)
                        .apply {
                            // Reads size vehicle entries in the order they were written, and each
                            // one consumes only its own values.
                            for (i in 0 until size) {
                                add(
                                    VehicleInfo.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                },
                parcel.readString(),
            )

        }

        /**
         * Used by the framework to allocate arrays of LogisticsMain; the slots start null.
         */
        override fun newArray(size: Int): Array<LogisticsMain?> {
            return arrayOfNulls(size)
        }
    }
}
