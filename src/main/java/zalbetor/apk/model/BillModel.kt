/*
 * A parcelable bill record holding keys, change type, money amount, and created and updated times;
 * @Parcelize generates its parcel code.
 */
package zalbetor.apk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillModel(
    var key:String,
    var userKey:String,  // 用户key
    var relKey:String,  //相关key
    var remark:String,
    var changeType:Int,
    var money:Double,    // 金额
    var created:Long,
    var updated:Long
):Parcelable{

}
