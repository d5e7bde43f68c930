// Stands for com.google.android.exoplayer2.util.Consumer (ExoPlayer), under its name in the build.
package j5;

public interface f_2 extends com.google.android.exoplayer2.util.Consumer<Object> {
}
