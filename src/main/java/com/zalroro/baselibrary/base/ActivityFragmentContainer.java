/*
 * Hosts one fragment, named by class in the launch arguments, inside a bound container layout with
 * a title bar. readArguments stores the class name, optional title and fragment arguments in
 * fields, and initView then reads those fields to set the title, load the class and add the
 * fragment.
 */
package com.zalroro.baselibrary.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Objects;

import app.base.BindingActivity;

import databinding.ActivityFragmentContainerBinding;

import zalbetor.apk.R;

public final class ActivityFragmentContainer extends BindingActivity<ActivityFragmentContainerBinding> {
    public String className;
    public Bundle bundle;
    public String title;

    public ActivityFragmentContainer() {
        super(Inflater.INSTANCE);
    }
    @Override
    public final void readArguments(Bundle bundle) {
        // A missing class name fails here with a NullPointerException, before any fragment class
        // is loaded.
        className = Objects.requireNonNull(bundle.getString("className"));
        title = bundle.getString("title");
        this.bundle = bundle.getBundle("bundle");
    }
    @Override
    public final void initView() {
        if (title != null && !title.isEmpty()) binding.titleBar.setTitle(title);
        Class<? extends Fragment> clazz = FragmentFactory.loadFragmentClass(getClassLoader(), className);
        // When the container already holds a fragment, as after the fragment manager restores
        // state, adding is skipped so no second copy is stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.flFragmentContainerView) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.flFragmentContainerView, clazz, bundle).commit();
    }
    @Override
    public final void initData() {
    }
    @Override
    public final void initEvents() {
    }
}
