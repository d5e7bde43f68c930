// Stands for com.yanzhenjie.album.Action (Album), under its name in the build.
package m7;

public interface a_2 extends com.yanzhenjie.album.Action<Object> {
    void d(Object result);

    @Override
    default void onAction(Object result) {
        d(result);
    }
}
