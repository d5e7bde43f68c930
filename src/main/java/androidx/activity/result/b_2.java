// Stands for androidx.activity.result.ActivityResultCallback (AndroidX Activity), under its name in the build.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
