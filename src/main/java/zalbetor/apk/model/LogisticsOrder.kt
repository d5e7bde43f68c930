/*
 * Defines a logistics order record and its nested supplier types, each of which flattens itself
 * into an Android Parcel and rebuilds itself from one. Each writeToParcel emits fields in a fixed
 * order, and the matching CREATOR.createFromParcel reads them back in that same order, so both
 * halves must always change together. Nullable numbers carry a leading 1 or 0 presence marker,
 * while strings and string lists rely on Parcel's own null handling. Nested objects are written
 * inline by calling their writeToParcel directly rather than through writeParcelable.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes values to this constructor by position, so the parameter order is also
 * the read order. Reordering or inserting a parameter without updating both parcel methods shifts
 * every later value. As a data class, equals and hashCode include logisticsStatus, the only var
 * here, so changing it while the order sits in a hash-based collection breaks lookup.
 */
data class LogisticsOrder(
    val auditStatus: Int,// 审核状态
    override val code: String,
    override val cost: Double,
    override val deliveryUser: String? = null,
    override val deliveryTel: String? = null,
    override val deliveryDate: String,
    var logisticsStatus: Int,// 物流状态
    val payStatus: Int,//支付状态
    val shipStatus: Int,//指派船信息状态
    override val publishTime: String,

    override val subjectKey: String,
    override val unveilingTime: Long,
    val cargoName: String? = null,//货物名称
    val cargoInfo: String? = null,//货物信息
    val remark: String? = null,//备注
    val subsidyAmount: Double? = null,//物流商上传补贴金额
    val subsidyRemark: String? = null,//物流商上传补贴详情
    val subsidyFiles: List<String>? = null,//补贴相关图片
    val shipLossAmount: Double? = null,//物流商上传船损信息
    val shipLossRemark: String? = null,//物流商上传船损详情
    val shipLossCoverFile: String? = null,//船损上传封面
    val shipLossFiles: List<String>? = null,//船损上传文件列表
    val receiveFiles: List<String>? = null,//物流商上传交付证明列表
    val supplierInfo: SupplierInfo? = null,
    val supplierReply: List<SupplierReply>? = null,
    override val publisher: String? = null,//发布人
    override val publisherTel: String? = null,//发布人电话
    override val receiver: String? = null,//接收人
    override val receiverTel: String? = null,//接收人电话
    override val receiveCompany: String? = null,//接收人所属公司
    val files: List<String>? = null,//附件集合
    val receiveTime: Long? = null,//物流商完成时间
    override val vehicleInfos: List<VehicleInfo>? = null
) : Parcelable, ILogisticsBase {
    // This is a plain class rather than a data class, so two replies with equal fields are not
    // equal under equals. Its parcel layout has no length prefix and sits embedded inside the
    // order's layout.
    class SupplierReply(
        val bargain_cost: Int? = null,
        val cost: Int? = null,
        val created: Long? = null,
        val createdLucid: String? = null,
        val flag: Int? = null,
        val key: String? = null,
        val remark: String? = null,
        val replyCompany: String? = null,
        val replyUser: String? = null,
        val seq: Int? = null,
        val subjectKey: String? = null,
        val updated: Long? = null,
        val updatedLucid: String? = null
    ) :Parcelable{
        /**
         * Parcelable code finds the creator through this companion, which must be named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<SupplierReply> {
            override fun createFromParcel(parcel: Parcel): SupplierReply {
                // Kotlin evaluates the arguments left to right, so each read lines up with the
                // matching write in writeToParcel. A marker of 0 yields null and consumes no value
                // slot.
                return SupplierReply(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SupplierReply?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, bargain_cost = 5 and cost = null write 1, 5, then 0. The reader sees
            // marker 1 and reads 5, then sees marker 0 and returns null for cost.
            bargain_cost?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            cost?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            created?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            // writeString stores null itself, so string fields need no presence marker.
            parcel.writeString(createdLucid)
            flag?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(key)
            parcel.writeString(remark)
            parcel.writeString(replyCompany)
            parcel.writeString(replyUser)
            seq?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(subjectKey)
            updated?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(updatedLucid)
        }

        /**
         * Returning 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }


    // Follows the same layout scheme as SupplierReply. Of its twenty constructor values, created,
    // flag, isDefault, type and updated carry presence markers, and the other fifteen are written
    // as strings.
    class SupplierInfo(
        val abbrName: String? = null,
        val bank: String? = null,
        val bankAccount: String? = null,
        val companyName: String? = null,
        val contractFile: String? = null,
        val corporation: String? = null,
        val created: Long? = null,
        val createdLucid: String? = null,
        val creator: String? = null,
        val creatorName: String? = null,
        val flag: Int? = null,
        val isDefault: Int? = null,
        val key: String? = null,
        val licenseFile: String? = null,
        val registAddrress: String? = null,
        val telphone: String? = null,
        val tin: String? = null,
        val type: Int? = null,
        val updated: Long? = null,
        val updatedLucid: String? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SupplierInfo> {
            override fun createFromParcel(parcel: Parcel): SupplierInfo {
                return SupplierInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SupplierInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Nothing in the parcel marks where one field ends, so this write order must match
         * createFromParcel exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(abbrName)
            parcel.writeString(bank)
            parcel.writeString(bankAccount)
            parcel.writeString(companyName)
            parcel.writeString(contractFile)
            parcel.writeString(corporation)
            created?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(createdLucid)
            parcel.writeString(creator)
            parcel.writeString(creatorName)
            flag?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            isDefault?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(key)
            parcel.writeString(licenseFile)
            parcel.writeString(registAddrress)
            parcel.writeString(telphone)
            parcel.writeString(tin)
            type?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            updated?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(updatedLucid)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    // Non-null primitives such as auditStatus, cost and unveilingTime are written bare, with no
    // marker, because the constructor requires them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auditStatus)
        parcel.writeString(code)
        parcel.writeDouble(cost)
        parcel.writeString(deliveryUser)
        parcel.writeString(deliveryTel)
        parcel.writeString(deliveryDate)
        parcel.writeInt(logisticsStatus)
        parcel.writeInt(payStatus)
        parcel.writeInt(shipStatus)
        parcel.writeString(publishTime)
        parcel.writeString(subjectKey)
        parcel.writeLong(unveilingTime)
        parcel.writeString(cargoName)
        parcel.writeString(cargoInfo)
        parcel.writeString(remark)
        // Writes marker 1 and then the double, or 0 alone. A subsidyAmount of 0.0 still writes
        // marker 1, so zero and absent stay distinct after a round trip.
        subsidyAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(subsidyRemark)
        // writeStringList records null differently from an empty list, and createStringArrayList
        // restores that difference, so a null subsidyFiles comes back as null.
        parcel.writeStringList(subsidyFiles)
        shipLossAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(shipLossRemark)
        parcel.writeString(shipLossCoverFile)
        parcel.writeStringList(shipLossFiles)
        parcel.writeStringList(receiveFiles)
        // supplierInfo is written inline after its marker, which is why the reader calls
        // SupplierInfo.CREATOR directly instead of readParcelable.
        supplierInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The layout is marker 1, then the element count, then each reply's fields back to back.
        // Two replies give 1, 2, reply A, reply B. An empty list writes 1, 0 and reads back as an
        // empty list, unlike null, which writes only 0.
        supplierReply?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (s in it) {
                s.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(publisher)
        parcel.writeString(publisherTel)
        parcel.writeString(receiver)
        parcel.writeString(receiverTel)
        parcel.writeString(receiveCompany)
        parcel.writeStringList(files)
        // Follows the same marker scheme as subsidyAmount, so receiveTime = 0 still reads back as
        // 0 rather than null.
        receiveTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Uses the same count-prefixed layout as supplierReply, so VehicleInfo's writeToParcel and
        // CREATOR must stay in step with each other for the order to read back.
        vehicleInfos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { v ->
                v.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsOrder> {
        override fun createFromParcel(parcel: Parcel): LogisticsOrder {
            // The non-null String parameters use !!. A parcel holding null for code, deliveryDate,
            // publishTime or subjectKey therefore throws NullPointerException. writeToParcel never
            // writes null in those slots, because those properties are non-null.
            return LogisticsOrder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else SupplierInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The list is built as a mutable list but is exposed through the List-typed
                    // supplierReply property.
                    mutableListOf<SupplierReply>().apply {
                        // The range end parcel.readInt() is evaluated once before the loop starts,
                        // so the count is consumed before any element. Each iteration then reads
                        // exactly one reply.
                        for (i in 0 until parcel.readInt()) {
                            add(SupplierReply.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // Mirrors the supplierReply branch: the count is read once, then one
                    // VehicleInfo is read per iteration.
                    mutableListOf<VehicleInfo>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(VehicleInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Parcel uses this when reading arrays of orders; every slot starts as null until filled.
         */
        override fun newArray(size: Int): Array<LogisticsOrder?> {
            return arrayOfNulls(size)
        }
    }
}
