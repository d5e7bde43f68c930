package app.collections;

import java.util.List;

import t9.p_2;

import kotlin.jvm.internal.Lambda;

import zalbetor.apk.model.Futures;
import kotlin.jvm.internal.Intrinsics;

// Copies the latest value of each future in the second list onto the entry with the same key in the first.
public final class FuturesMerger extends Lambda implements p_2 {
    public static final FuturesMerger INSTANCE = new FuturesMerger();

    public FuturesMerger() {
        super(2);
    }

    @Override
    public final Object j(Object o, Object o1) {
        List target = (List) o;
        List latest = (List) o1;
        Intrinsics.checkNotNullParameter(target, "t1");
        Intrinsics.checkNotNullParameter(latest, "t2");
        // The target list is changed in place and returned, so any other holder of that list sees
        // the merged values.
        for (Futures futures : (List<Futures>) target) {
            for (Futures latestFutures : (List<Futures>) latest) {
                if (Intrinsics.areEqual(futures.getKey(), latestFutures.getKey())) {
                    futures.setLatest(latestFutures.getLatest());
                }
            }
        }
        return target;
    }
}
