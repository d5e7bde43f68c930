/*
 * Order record passed between screens as a Parcelable, implemented by hand. statusResId and
 * statusBackgroundResId map the Int status to a string and an icon resource. writeToParcel, with
 * the private writeDouble and writeLong helpers, lays the fields out in sequence, and
 * CREATOR.createFromParcel consumes them in the same sequence. Adding, removing or moving a field
 * in one without the other shifts every later read.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

import zalbetor.apk.R

/**
 * 订单。The same class carries an order read from the server (Order/ListByMobile,
 * Order/OrderDetail) and the order being filled in on the confirm screens before Order/TakeOrder.
 */
data class Order(
    var key: String,//主键
    var number: String? = null,//订单号
    var futureKey: String? = null,//产品key
    var futureCode: String? = null,//产品名称
    var futurePic: String? = null,//产品图片
    var contactKey: String? = null,//联系人key
    var contactInfo: Contact? = null,//联系人
    var companyKey: String? = null,//公司key
    var companyInfo: Company? = null,//公司
    var power: String? = null,//功率
    var cpxs: String? = null,//产品形式
    var cellPrice: Double? = null,//电池片单价
    var dcp: String? = null,//电池片
    var bkys: String? = null,//边框颜色
    var jxhxc: String? = null,//接线盒线长
    var bbgg: String? = null,//背板规格
    var hdgg: String? = null,//焊带规格
    var price: Double? = null,//单价
    var count: Long = 0,//数量
    var completeCount: Long? = null,//已收货数量
    var totalPrice: Double? = null,//订单总额
    var prepayments: Double? = null,//预付款
    var prepayRate: Double? = null,//预付款比例
    var priceRemark: String? = null,//价格说明
    var deliveryDate: Long? = null,//交货日期
    var status: Int = 0,//状态
    var remark: String? = null,//其他要求
    var created: Long? = null,//下单时间
    var shippingTime: Long? = null//发货时间
) : Parcelable {

    /**
     * Maps status to its display text, with the codes of the order status tabs: 1 待付款,
     * 2 待生产, 3 待发货, 5 待收货 (已发货), 6 待评价 (已收货), 10 已完成.
     */
    val statusResId: Int
        get() = when (status) {
            // Example: status 5 gives order_info_statue5, while 0, 7 or any code not listed gives
            // the unknown text.
            1 -> R.string.order_info_statue1
            2 -> R.string.order_info_statue2
            3 -> R.string.order_info_statue3
            4 -> R.string.order_info_statue4
            5 -> R.string.order_info_statue5
            6 -> R.string.order_info_statue6
            10 -> R.string.order_info_statue10
            else -> R.string.order_info_statue_unknow
        }

    /**
     * Icon beside the status text: one per stage of payment, production and shipping, the last
     * one for every later stage.
     */
    val statusBackgroundResId: Int
        get() = when (status) {
            // Only codes 1 to 3 have their own icons; 4, 5, 6, 10, 0 and unknown codes all get the
            // fourth.
            1 -> R.mipmap.ic_logistics_order_info_status1
            2 -> R.mipmap.ic_logistics_order_info_status2
            3 -> R.mipmap.ic_logistics_order_info_status3
            else -> R.mipmap.ic_logistics_order_info_status4
        }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Fields are written in constructor order. Each nullable number and each nested Contact or
     * Company is preceded by a 0/1 presence flag, and the nested objects are written inline, so
     * CREATOR must read them at the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(number)
        parcel.writeString(futureKey)
        parcel.writeString(futureCode)
        parcel.writeString(futurePic)
        parcel.writeString(contactKey)
        // After the 1 flag, Contact writes its own fields inline, so Contact.CREATOR must read
        // back exactly what Contact.writeToParcel wrote, or every later field here is misread.
        contactInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(companyKey)
        companyInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(power)
        parcel.writeString(cpxs)
        // Example: a null cellPrice writes one int 0; a cellPrice of 0.25 writes int 1 and then
        // the double.
        writeDouble(parcel, cellPrice)
        parcel.writeString(dcp)
        parcel.writeString(bkys)
        parcel.writeString(jxhxc)
        parcel.writeString(bbgg)
        parcel.writeString(hdgg)
        writeDouble(parcel, price)
        // count and status are non-null, so they are written without a presence flag and read back
        // directly.
        parcel.writeLong(count)
        writeLong(parcel, completeCount)
        writeDouble(parcel, totalPrice)
        writeDouble(parcel, prepayments)
        writeDouble(parcel, prepayRate)
        parcel.writeString(priceRemark)
        writeLong(parcel, deliveryDate)
        parcel.writeInt(status)
        parcel.writeString(remark)
        writeLong(parcel, created)
        writeLong(parcel, shippingTime)
    }

    /**
     * A null costs one int, and a value costs the flag plus the double, so the reader must check
     * the flag before reading.
     */
    private fun writeDouble(parcel: Parcel, value: Double?) {
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    /**
     * Same layout as writeDouble but with a long, used for completeCount and the three time
     * fields.
     */
    private fun writeLong(parcel: Parcel, value: Long?) {
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
    }

    /**
     * Naming the companion CREATOR puts a static field named CREATOR on Order, the field Android
     * looks up to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Reads back in exactly the order writeToParcel writes; key is read with !!, so it must
         * not be null when written.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            // Kotlin evaluates these arguments left to right, so each flag and value is read in
            // constructor order, matching the write order.
            return Order(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            // Empty slots for Android to fill when it rebuilds an array of orders.
            return arrayOfNulls(size)
        }
    }
}
