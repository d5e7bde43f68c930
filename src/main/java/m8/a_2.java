// Stands for io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2), under its name in the build.
package m8;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
