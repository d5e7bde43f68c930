/*
 * Shows a tabbed screen whose tabs come from the material types and whose pages are
 * PrinceLastFragment instances. The base loading step, super.initEvents(), is started from
 * initData and not from the empty initEvents override. For a user whose type is 0 a confirm dialog
 * must be accepted first, while any other or missing type starts loading at once. Cancelling the
 * dialog finishes the activity through SelectorCallback, and confirming reaches the private
 * superInitData through the static callSuperInitData bridge.
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.user.UserManager;

import kotlin.coroutines.Continuation;

import app.dialog.ConfirmCancelDialog;

import app.provider.ui.PrinceLastFragment;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import app.collections.SubjectRepository;

import io.reactivex.Observable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import zalbetor.apk.R;
import zalbetor.apk.model.MatType;
import zalbetor.apk.model.UserModel;

/**
 * 最新报价
 */
public final class ActivityPrinceLast extends app.tabs.BaseTabActivity<MatType, androidx.viewbinding.ViewBinding> {

    public static final int DEFAULT_FLAG = 0x0;

    @Override
    public final Observable<List<MatType>> getTabMenus() {
        return SubjectRepository.Companion.getInstance(this).fetchMatTypes();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Until the tab list has loaded, items is null and a blank Fragment stands in for the
        // page.
        if (this.items == null) {
            return new Fragment();
        }
        // position indexes items; the chosen MatType goes to the page under the "menu" key.
        MatType mMatType = this.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", mMatType);
        Fragment fragment = new PrinceLastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getTabMode() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_provider_history;
    }

    @Override
    public final void readExtras(Bundle extras) {

    }

    @Override
    public final void initData() {
        this.setTitle("最新报价");
        UserModel user = UserManager.Companion.getUser();
        // With no current user, nothing is loaded and no dialog is shown.
        if (user != null) {
            Integer type = user.getType();
            // The null check comes first, so the unboxing in type != 0 cannot throw; e.g. type 3
            // loads at once, while type 0 waits for the dialog.
            if (type == null || type != 0) {
                super.initEvents();
            } else {
                // launchWhenResumed holds the coroutine back until the activity is at least
                // resumed.
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ActivityPrinceLast.ShowSelectorCoroutine((Continuation) null));
            }
        }
    }

    @Override
    public final void initEvents() {
        // The menus load from initData: at once, or once the dialog is confirmed (superInitData).
    }

    /**
     * Coroutine that shows a ConfirmCancelDialog wired to SelectorCallback; as an inner class it
     * reaches the activity through ActivityPrinceLast.this.
     */
    @DebugMetadata(
            f = "ActivityPrinceLast.kt",
            l = {},
            m = "invokeSuspend",
            c = "zalbetor.apk.ui.mine.ActivityPrinceLast$iniData$1$1"
    )
    final class ShowSelectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        ShowSelectorCoroutine(Continuation<? super ShowSelectorCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh instance for each launch, bound to the given completion.
            return (Continuation<Unit>) (Continuation) new ActivityPrinceLast.ShowSelectorCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Creates the coroutine and starts it at once with Unit as its first result.
            return ((ActivityPrinceLast.ShowSelectorCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the result carries a failure; otherwise the dialog is shown straight
            // away, with no suspension point.
            ResultKt.throwOnFailure(result);
            ConfirmCancelDialog dialog = new ConfirmCancelDialog();
            FragmentManager supportFragmentManager = ActivityPrinceLast.this.getSupportFragmentManager();
            dialog.listener = new SelectorCallback(ActivityPrinceLast.this);
            Bundle args = new Bundle();
            // The dialog gets an empty arguments bundle, and its tag is its simple class name.
            dialog.setArguments(args);
            dialog.show(supportFragmentManager, ConfirmCancelDialog.class.getSimpleName());
            return Unit.INSTANCE;
        }
    }

    /**
     * Lets the selector callback run the base class data loading.
     */
    public static final void callSuperInitData(ActivityPrinceLast last) {
        last.superInitData();
    }

    /**
     * Calls the base class initEvents directly and skips the empty override in this class.
     */
    private void superInitData() {
        super.initEvents();
    }
}
