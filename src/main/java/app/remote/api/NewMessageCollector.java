/*
 * Gathers the latest message of each category in a RemoteMessage into one list. For system, order,
 * supply, article, progress, future and solicit messages, in that order, each non-null MessageLast
 * gets its own category's existNew flag set on it and is appended. The list is emitted as a single
 * Observable item, and the stateless shared INSTANCE can be reused across calls.
 */
package app.remote.api;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.data.remote.model.RemoteMessage;
import zalbetor.apk.model.MessageLast;

public final class NewMessageCollector extends Lambda<Observable<List<MessageLast>>> implements Function1<RemoteMessage, Observable<List<MessageLast>>> {
    public static final NewMessageCollector INSTANCE = new NewMessageCollector();

    public NewMessageCollector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<List<MessageLast>> invoke(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "it");
        // List order follows the checks below, so consumers always see categories in the same
        // sequence, with absent ones left out.
        ArrayList arrayList = new ArrayList();
        MessageLast newSysMsg = remoteMessage.getNewSysMsg();
        // A null category is skipped rather than added as a placeholder, so the list holds between
        // zero and seven entries.
        if (newSysMsg != null) {
            // Each message takes the flag of its matching category, for example order with
            // existNewOrder, so the pairs must stay aligned if a category is added.
            newSysMsg.setExistNew(remoteMessage.getExistNewSys());
            arrayList.add(newSysMsg);
        }
        MessageLast newOrderMsg = remoteMessage.getNewOrderMsg();
        if (newOrderMsg != null) {
            newOrderMsg.setExistNew(remoteMessage.getExistNewOrder());
            arrayList.add(newOrderMsg);
        }
        MessageLast newSupplyMsg = remoteMessage.getNewSupplyMsg();
        if (newSupplyMsg != null) {
            newSupplyMsg.setExistNew(remoteMessage.getExistNewSupply());
            arrayList.add(newSupplyMsg);
        }
        MessageLast newArticleMsg = remoteMessage.getNewArticleMsg();
        if (newArticleMsg != null) {
            newArticleMsg.setExistNew(remoteMessage.getExistNewArticle());
            arrayList.add(newArticleMsg);
        }
        MessageLast newProgressMsg = remoteMessage.getNewProgressMsg();
        if (newProgressMsg != null) {
            newProgressMsg.setExistNew(remoteMessage.getExistNewProgress());
            arrayList.add(newProgressMsg);
        }
        MessageLast newFutureMsg = remoteMessage.getNewFutureMsg();
        if (newFutureMsg != null) {
            newFutureMsg.setExistNew(remoteMessage.getExistNewFuture());
            arrayList.add(newFutureMsg);
        }
        MessageLast newSolicitMsg = remoteMessage.getNewSolicitMsg();
        if (newSolicitMsg != null) {
            newSolicitMsg.setExistNew(remoteMessage.getExistNewSolicit());
            arrayList.add(newSolicitMsg);
        }
        // If every category is null, the result is an empty list, still emitted as one item rather
        // than as an empty Observable.
        return Observable.just(arrayList);
    }
}
