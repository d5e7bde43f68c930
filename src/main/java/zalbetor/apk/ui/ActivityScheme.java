/*
 * Entry screen with no UI work of its own: it either hands off to the splash screen or closes at
 * once, and it finishes itself in both cases.
 */
package zalbetor.apk.ui;

import android.content.Intent;
import android.os.Bundle;

import app.base.BindingActivity;

import app.binding.SchemeActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：拉起应用App
 */

public final class ActivityScheme extends BindingActivity<SchemeActivityBinding> {

    public ActivityScheme() {
        super(ActivitySchemeBindingInflater.INSTANCE);
    }


    @Override
    public final void readArguments(Bundle bundle) {

    }


    @Override
    public final void initView() {

    }

    @Override
    public final void initEvents() {
        // A launcher tap on a task that already holds other activities only closes this one, so
        // the user lands back on that task's current screen instead of a fresh splash.
        if (!isTaskRoot() && getIntent() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNull(intent);
            String action = intent.getAction();
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        startActivity(new Intent(this, ActivitySplash.class));
        finish();
    }

    @Override
    public final void initData() {

    }
}
