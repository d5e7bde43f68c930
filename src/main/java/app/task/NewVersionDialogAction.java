/*
 * Shows a new version dialog for the given VersionInfo unless the activity's extra fragment
 * already has a dialog on screen. The new dialog is stored in that same field, which
 * CloseVersionDialogAction reads to dismiss it. The class runs as a coroutine body: create rebinds
 * the activity and version info to a new continuation, and invoke creates one and runs it at once.
 */
package app.task;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.dialog.NewVersionDialog;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import zalbetor.apk.model.VersionInfo;
import zalbetor.apk.ui.ActivityMain;
import kotlin.ResultKt;

@DebugMetadata(c = "zalbetor.apk.ui.ActivityMain$showNewVersionDialog$1", f = "ActivityMain.kt", l = {}, m = "invokeSuspend")
public final class NewVersionDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMain activity;
    // Handed to the dialog as the parcelable "data" argument.
    public final VersionInfo versionInfo;

    public NewVersionDialogAction(ActivityMain activityMain, VersionInfo versionInfo2, Continuation<? super NewVersionDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMain;
        this.versionInfo = versionInfo2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NewVersionDialogAction(this.activity, this.versionInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewVersionDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DialogFragment fragment = this.activity.extraFragment;
        boolean showing = false;
        Dialog dialog;
        // A missing fragment, a missing dialog or a hidden dialog leaves showing false, so a fresh
        // dialog is shown. Only a dialog on screen stops it, which keeps two version dialogs from
        // stacking.
        if (fragment != null && (dialog = fragment.getDialog()) != null && dialog.isShowing()) {
            showing = true;
        }
        if (showing) {
            return Unit.INSTANCE;
        }
        // Replacing the field drops the reference to any earlier fragment whose dialog was not
        // showing.
        this.activity.extraFragment = new NewVersionDialog();
        NewVersionDialog newVersionDialog = (NewVersionDialog) this.activity.extraFragment;
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        VersionInfo versionInfo = this.versionInfo;
        NewVersionDialogCallback callback = new NewVersionDialogCallback();
        // The listener is set directly and its handlers do nothing. The version info goes in the
        // argument Bundle under "data".
        newVersionDialog.listener = callback;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", versionInfo);
        newVersionDialog.setArguments(bundle);
        // The class's simple name is used as the fragment tag.
        newVersionDialog.show(fragmentManager, NewVersionDialog.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
