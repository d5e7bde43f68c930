// Stands for androidx.fragment.app.BackStackRecord (androidx.fragment), a transaction begun on the given manager, under its name in the build.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public FragmentTransaction b(int containerViewId, Fragment fragment) {
        return transaction.add(containerViewId, fragment);
    }

    public FragmentTransaction e(int containerViewId, Fragment fragment) {
        return transaction.replace(containerViewId, fragment);
    }

    public int g() {
        return transaction.commit();
    }

    public FragmentTransaction k(Fragment fragment) {
        return transaction.hide(fragment);
    }

    public FragmentTransaction n(Fragment fragment) {
        return transaction.show(fragment);
    }
}
