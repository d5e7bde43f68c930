/*
 * Shows the order page layout used when no user is logged in. It loads no data and reads no
 * arguments, so its data, view-ready and argument hooks stay empty. The binding comes from
 * UnloginBindingInflater, and initEvents wires three views to openLogin.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.base.BindingFragment;
import app.binding.FragmentOrderUnloginBinding;
import click.ClickBinder;

import java.util.Objects;

import zalbetor.apk.ui.login.ActivityLogin;
import kotlin.Unit;

public final class UnloginOrderFragment extends BindingFragment<FragmentOrderUnloginBinding> {
    public UnloginOrderFragment() {
        super(UnloginBindingInflater.INSTANCE);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    // Every entry of the logged-out page leads to the login screen
    @Override
    public final void initEvents() {
        // mViewBinding must already hold the inflated binding when this runs; requireNonNull
        // throws otherwise.
        FragmentOrderUnloginBinding fragmentOrderUnloginBinding = (FragmentOrderUnloginBinding) Objects.requireNonNull(mViewBinding);
        ImageView imageView = fragmentOrderUnloginBinding.icon1;
        // Each of the three click classes differs only in the view it is bound to, and the
        // argument passed to invoke is ignored.
        final class Icon1Click extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object it) {
                UnloginOrderFragment.openLogin(UnloginOrderFragment.this);
                return Unit.INSTANCE;
            }

            public Icon1Click() {
                super(1);
            }
        }
        ClickBinder.bind(imageView, new Icon1Click());
        FragmentOrderUnloginBinding fragmentOrderUnloginBinding2 = (FragmentOrderUnloginBinding) Objects.requireNonNull(mViewBinding);
        ImageView imageView2 = fragmentOrderUnloginBinding2.icon2;
        final class Icon2Click extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object it) {
                UnloginOrderFragment.openLogin(UnloginOrderFragment.this);
                return Unit.INSTANCE;
            }

            public Icon2Click() {
                super(1);
            }
        }
        ClickBinder.bind(imageView2, new Icon2Click());
        FragmentOrderUnloginBinding fragmentOrderUnloginBinding3 = (FragmentOrderUnloginBinding) Objects.requireNonNull(mViewBinding);
        // The search bar is a MotionLayout, but it is bound the same way as the two icons.
        MotionLayout motionLayout = fragmentOrderUnloginBinding3.flSearch;
        final class SearchClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object it) {
                UnloginOrderFragment.openLogin(UnloginOrderFragment.this);
                return Unit.INSTANCE;
            }

            public SearchClick() {
                super(1);
            }
        }
        ClickBinder.bind(motionLayout, new SearchClick());
    }

    /**
     * Static so the click classes can call it with the fragment; requireContext throws
     * IllegalStateException if the fragment is no longer attached.
     */
    public static final void openLogin(UnloginOrderFragment fragment) {
        fragment.startActivity(ActivityLogin.LoginIntents.createIntent(fragment.requireContext()));
    }
}
