/*
 * Reduces a RemoteMessage to a one-item Observable of its existNew flag, so a reactive chain can
 * switch from the full message to just that Boolean; one shared stateless INSTANCE serves every
 * call.
 */
package app.remote.api;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.data.remote.model.RemoteMessage;

public final class ExistNewExtractor extends Lambda<Observable<Boolean>> implements Function1<RemoteMessage, Observable<Boolean>> {
    public static final ExistNewExtractor INSTANCE = new ExistNewExtractor();

    public ExistNewExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Boolean> invoke(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "it");
        return Observable.just(remoteMessage.getExistNew());
    }
}
