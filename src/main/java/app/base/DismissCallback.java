/*
 * An RxJava Action that dismisses the given dialog when it runs; the kind and the owner are kept
 * only as fields.
 */
package app.base;

/**
 * Closes a wait dialog when the request it covers ends, whether it succeeded or failed. The kind
 * and the owner are those the caller passes (2: the bargaining sheet); they change nothing here.
 */
public final class DismissCallback implements io.reactivex.functions.Action {
    public final int kind;
    public final Object owner;
    public final WaitDialogFragment dialog;

    public DismissCallback(int kind, Object owner, WaitDialogFragment dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Any exception from the dismiss is printed and swallowed, so run never throws into the
        // stream that invokes it.
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
