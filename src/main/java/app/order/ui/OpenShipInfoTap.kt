/*
 * Tap handler that opens ActivityShipInfo from ActivityOrderInfo, giving it the order's ships
 * under the "data" extra; as a Function1 it fits wherever a (View) -> Unit is taken.
 */
package app.order.ui

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import zalbetor.apk.model.OrderShip
import zalbetor.apk.ui.orders.ActivityOrderInfo
import zalbetor.apk.ui.orders.ActivityShipInfo

class OpenShipInfoTap(private val activity: ActivityOrderInfo, private val ships: List<OrderShip>) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        // A list that is not an ArrayList throws ClassCastException here; ArrayList goes through
        // the Serializable putExtra overload.
        val list = ships as ArrayList<OrderShip>
        val intent = Intent(activity, ActivityShipInfo::class.java)
        intent.putExtra("data", list)
        activity.startActivity(intent)
    }
}
