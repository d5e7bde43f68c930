// Stands for androidx.activity.result.ActivityResultLauncher (AndroidX Activity), under its name in the build.
package androidx.activity.result;

public final class d_2 {
    private final ActivityResultLauncher<Object> launcher;

    public d_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
