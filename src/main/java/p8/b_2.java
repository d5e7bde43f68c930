// Stands for io.reactivex.functions.BiFunction (RxJava 2), under its name in the build.
package p8;

public interface b_2 extends io.reactivex.functions.BiFunction<Object, Object, Object> {
}
