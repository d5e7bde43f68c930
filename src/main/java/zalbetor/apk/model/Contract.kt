/*
 * Parcelable purchase contract record holding dates, buyer, material, contacts, attached file
 * references, quantity, unit price and total, plus an integer status that maps to a display label.
 */
package zalbetor.apk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import zalbetor.apk.R

@Parcelize
data class Contract(
    var key: String,//主键
    var number: String,//合同编号
    var purchaseDate: String,//订货日期
    var deliveryDate: String,//交货日期
    var purchaseCustomer: String,//购货单位
    var matType: String,//物资分类
    var matDesc: String? = null,//物资描述
    var contact: String? = null,//联系人
    var telphone: String? = null,//联系电话
    var contractPic: String? = null,//合同文件-首页
    var contractFile: String? = null,//合同文件-PDF
    var payBillPic: String? = null,//付款凭证
    var count: Double,//数量
    var price: Double,//单价(元)
    var total: Double,//总金额(元)
    var status: Int//状态
) : Parcelable {

    /**
     * Recomputed on every read. Codes 7 to 9, negatives and any other unlisted value give the
     * unknown label, as 0 does; for example, 8 gives unknown and 10 gives order_info_statue10.
     */
    val statusResId: Int
        get() = when (status) {
            0 -> R.string.order_info_statue_unknow
            1 -> R.string.order_info_statue1
            2 -> R.string.order_info_statue2
            3 -> R.string.order_info_statue3
            4 -> R.string.order_info_statue4
            5 -> R.string.order_info_statue5
            6 -> R.string.order_info_statue6
            10 -> R.string.order_info_statue10
            else -> R.string.order_info_statue_unknow
        }
}
