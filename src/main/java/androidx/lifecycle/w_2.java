// Stands for androidx.lifecycle.Observer (AndroidX Lifecycle), under its name in the build.
package androidx.lifecycle;

public interface w_2 extends Observer<Object> {
    void e(Object value);

    @Override
    default void onChanged(Object value) {
        e(value);
    }
}
