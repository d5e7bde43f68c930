/*
 * Sets the "orderKey" entry of a response map as the key of the Order this instance holds and
 * emits that Order, or fails the stream when the entry is unusable.
 */
package app.remote.api;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.Order;

public final class OrderKeyBinder extends Lambda<Observable<Order>> implements Function1<Map<String, String>, Observable<Order>> {
    public final Order $order;

    public OrderKeyBinder(Order order) {
        super(1);
        this.$order = order;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Order> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        String str = map.get("orderKey");
        // Both a missing and an empty orderKey take the error path, so this method never sets the
        // key to null or empty; for example, {"orderKey": ""} gives an error Observable and leaves
        // the Order untouched.
        if (str == null || str.length() == 0) {
            return Observable.error(new Exception("数据异常，缺少字段【orderKey】"));
        }
        this.$order.setKey(str);
        return Observable.just(this.$order);
    }
}
