/*
 * Purchases is a purchase-order record that holds order, material, payment and bill-of-materials
 * fields, and it is made Parcelable by hand. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor must read them back in exactly that order, because a Parcel has no
 * field names. A nullable number or list is written as an int flag first: 0 means null, and 1
 * means the value follows. Lists are then written as a size followed by each element's own
 * writeToParcel. Bom nests recursively through itemChildren.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable
import zalbetor.apk.R

/**采购单实体*/
data class Purchases(

    var key: String,

    /**采购单编号*/
    var number: String? = null,

    /**供应商的采购单编号*/
    var purchaseNumber: String? = null,

    /**采购日期*/
    var purchaseDate: String? = null,

    /**交货日期*/
    var deliveryDate: String? = null,

    /**采购方*/
    var purchaseCustomer: String? = null,

    /**采购方电话*/
    var purchaserTel: String? = null,
    var matCode: String? = null,

    /**产品类型描述*/
    var typeDesc: String? = null,

    /**物料类型*/
    var matType: String? = null,

    /**物料类型对应的语言包资源*/
    var matTypeStr: String? = null,

    /**物料描述、物料名称*/
    var matDesc: String? = null,

    /**联系人*/
    var contact: String? = null,

    /**联系电话*/
    var telphone: String? = null,

    /**合同照片*/
    var contractPic: String? = null,

    /**纸质采购合同*/
    var contractFile: String? = null,

    var payBillPics: List<PayBill>? = null,

    /**供应商*/
    var supplier: String? = null,

    /**
     * 采购总量
     * 或标的物数量
     * */
    var count: Double = 0.0,

    /**标的物价格*/
    var price: Double = 0.0,

    var total: Double = 0.0,

    /*已付款*/
    var hadPay: Double = 0.0,

    /*待付款*/
    var waitPay: Double = 0.0,

    /*预付*/
    var prepayment: Double = 0.0,

    /**采购单状态*/
    var status: Int? = null,

    /**物料单位*/
    var matUnit: String? = "",

    /**供应商名称*/
    var corporation: String? = null,

    /**供应商地址*/
    var address: String? = null,

    /**bom列表*/
    var boms: MutableList<Bom>? = null,

    var eContractStatus: String? = null,

    var deliveryMethod: Int = 1
) : Parcelable {

    /**
     * One bill-of-materials line. Its six strings are non-nullable, and its reading constructor
     * asserts each with !!, so every written string slot must hold a value.
     */
    data class Bom(
        var key: String,
        var matCode: String,
        var matDesc: String,
        var matUnit: String,
        var typeCode: String,
        var typeDesc: String,
        var purchaseUsing: Float,
        var price: Double,
        var totalAmount: Double,
        var standardRequire: Float = 0F,
        val itemChildren: MutableList<Bom>? = null
    ) : Parcelable {
        /**
         * Reads fields in the same order as writeToParcel. Each child goes back through CREATOR,
         * which calls this constructor again, so a children tree of any depth is rebuilt.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.let {
                // For example, the ints 1 then 2 produce a list of two Boms, and each of those
                // reads its own children flag in turn.
                val size = it.readInt()
                mutableListOf<Bom>().apply {
                    for (i in 0 until size) {
                        add(CREATOR.createFromParcel(it))
                    }
                }
            }
        )

        /**
         * Any change in order here must be matched in the reading constructor. Otherwise every
         * later read lands on the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(matCode)
            parcel.writeString(matDesc)
            parcel.writeString(matUnit)
            parcel.writeString(typeCode)
            parcel.writeString(typeDesc)
            parcel.writeFloat(purchaseUsing)
            parcel.writeDouble(price)
            parcel.writeDouble(totalAmount)
            parcel.writeFloat(standardRequire)
            // The flag keeps null apart from empty. An empty list is written as 1 then 0 and reads
            // back as an empty list, not as null.
            if (itemChildren == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(itemChildren.size)
                itemChildren.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * 0 tells the platform that no special contents, such as file descriptors, are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for Parcelable. The Purchases constructor also uses
         * Bom.CREATOR directly to read each BOM entry.
         */
        companion object CREATOR : Parcelable.Creator<Bom> {
            override fun createFromParcel(parcel: Parcel): Bom {
                return Bom(parcel)
            }

            override fun newArray(size: Int): Array<Bom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**状态值对应的文字资源*/
    fun getStatusResId(status: Int): Int {
        // Uses the argument, not the status property, which it shadows. Codes 0 to 3 map to their
        // strings, and any other value, including negatives, maps to the unknown string.
        return when (status) {
            0 -> R.string.order_info_statue1
            1 -> R.string.order_info_statue3
            2 -> R.string.order_info_statue5
            3 -> R.string.order_info_statue10
            else -> R.string.order_info_statue_unknow
        }
    }

    /**
     * One payment record. All three fields are optional.
     */
    data class PayBill(
        var amount: Double? = null,
        var payBillPic: String? = null,
        var created: Long? = null
    ) : Parcelable {
        /**
         * Each nullable number is read after its flag. For example, the ints and values 1, 12.5
         * give amount 12.5, while a lone 0 gives null and reads nothing further for that field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * The amount flag comes first, then payBillPic, then the created flag, which is the same
         * order the constructor reads in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed because amount is a var property, and Kotlin does not
                // smart-cast mutable properties after a null check.
                parcel.writeDouble(amount!!)
            }
            parcel.writeString(payBillPic)
            if (created == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(created!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayBill> {
            override fun createFromParcel(parcel: Parcel): PayBill {
                return PayBill(parcel)
            }

            override fun newArray(size: Int): Array<PayBill?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Arguments are positional and follow the declaration order of the primary constructor, which
     * matches writeToParcel. key is asserted non-null because it is the only non-nullable string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.let {
            // The list is built as a MutableList but stored in the payBillPics field, whose
            // declared type is List.
            val size = it.readInt()
            mutableListOf<PayBill>().apply {
                for (i in 0 until size) {
                    add(PayBill.CREATOR.createFromParcel(it))
                }
            }
        },
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.let {
            // Same flag, size and element scheme as payBillPics, here reading Bom entries.
            val size = it.readInt()
            mutableListOf<Bom>().apply {
                for (i in 0 until size) {
                    add(Bom.CREATOR.createFromParcel(it))
                }
            }
        },
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * The field order here defines the wire format that the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(number)
        parcel.writeString(purchaseNumber)
        parcel.writeString(purchaseDate)
        parcel.writeString(deliveryDate)
        parcel.writeString(purchaseCustomer)
        parcel.writeString(purchaserTel)
        parcel.writeString(matCode)
        parcel.writeString(typeDesc)
        parcel.writeString(matType)
        parcel.writeString(matTypeStr)
        parcel.writeString(matDesc)
        parcel.writeString(contact)
        parcel.writeString(telphone)
        parcel.writeString(contractPic)
        parcel.writeString(contractFile)
        // As with Bom, a null list writes only 0, and an empty list writes 1 and then 0.
        if (payBillPics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payBillPics!!.size)
            for (payBill in payBillPics!!) {
                payBill.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(supplier)
        parcel.writeDouble(count)
        parcel.writeDouble(price)
        parcel.writeDouble(total)
        parcel.writeDouble(hadPay)
        parcel.writeDouble(waitPay)
        parcel.writeDouble(prepayment)
        // writeInt returns Unit, which is non-null, so the elvis branch runs only when status is
        // null. For example, status 2 writes 1 then 2, and null writes only 0.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(matUnit)
        parcel.writeString(corporation)
        parcel.writeString(address)
        if (boms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boms!!.size)
            for (bom in boms!!) {
                bom.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(eContractStatus)
        // deliveryMethod is always written, so its default of 1 only applies when the object is
        // built in code, not when it is read from a Parcel.
        parcel.writeInt(deliveryMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses this creator to rebuild Purchases objects, for example when one is read
     * back from an Intent extra or a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<Purchases> {
        override fun createFromParcel(parcel: Parcel): Purchases {
            return Purchases(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills as it reads elements.
         */
        override fun newArray(size: Int): Array<Purchases?> {
            return arrayOfNulls(size)
        }

    }


}
