// Stands for io.reactivex.functions.Action (RxJava 2), under its name in the build.
package p8;

public interface a_2 extends io.reactivex.functions.Action {
}
