/*
 * Pairs a name with a string value and a checked flag, and makes the triple Parcelable.
 * writeToParcel and CREATOR.createFromParcel use the same order: name, value, checked. The
 * companion also holds a set of fixed string keys.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
    var name: String,
    var value: String,
    var checked: Boolean
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UserRole> = object : Parcelable.Creator<UserRole> {
            override fun createFromParcel(parcel: Parcel): UserRole {
                // Reads name, value and checked in the order writeToParcel wrote them. Any nonzero
                // int counts as true, and !! throws if either string was written as null.
                return UserRole(parcel.readString()!!, parcel.readString()!!, parcel.readInt()!=0)
            }

            override fun newArray(size: Int): Array<UserRole?> {
                return arrayOfNulls(size)
            }
        }

//        交易 交易
        const val TRANSACTION_TRANSACTION_PAYMENT: String = "transaction_transaction_payment";
        /**
         * These keys are compile-time constants, so they are inlined at each use site. Code that
         * uses them must be recompiled after a value changes.
         */
        const val TRANSACTION_TRANSACTION_DELIVERGOODS: String = "transaction_transaction_deliverGoods";
        const val TRANSACTION_TRANSACTION_RECEIPT: String = "transaction_transaction_receipt";
        const val TRANSACTION_TRANSACTION_PRODUCTION: String = "transaction_transaction_production";
        const val TRANSACTION_TRANSACTION_EVALUATE: String = "transaction_transaction_evaluate";
        //        我的
        const val MY_TRANSACTION_PURCHASE: String= "my_transaction_purchase";                //购买
        const val MY_TRANSACTION_SUPPLY: String= "my_transaction_supply";                    //售货
        const val MY_TRANSACTION_MYORDER: String= "my_transaction_myOrder";
        const val MY_TRANSACTION_LOGISTICS_ORDER: String= "my_transaction_logistics_order";  //物流订单
        const val MY_TRANSACTION_AFTERMARKET: String= "my_transaction_aftermarket";          //售后服务
        const val MY_TRANSACTION_LOGISTICS_MONEY: String= "my_transaction_logistics_money";  //物流交易
        const val MY_TRANSACTION_CONTRACT: String= "my_transaction_contract";                //合同
        const val MY_TRANSACTION_INVOICE: String= "my_transaction_invoice";                  //发票管理
        const val MY_TRANSACTION_RECHARGE: String= "my_transaction_recharge";                //充值中心
        //        首页下单
        const val HOME_HOME_ORDER: String= "home_home_order";
        //        信息 查看
        const val INFORMATION_INFORMATION_SEE: String= "information_information_see";
        // 新闻 查看
        const val NEWS_NEWS_SEE: String= "news_news_see";
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        // The Boolean goes out as a plain int, 1 or 0, which createFromParcel turns back into a
        // Boolean with != 0.
        parcel.writeInt((if(checked) 1 else 0) )
    }

}
