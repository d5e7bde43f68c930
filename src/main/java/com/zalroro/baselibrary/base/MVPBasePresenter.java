/*
 * Base of the fragment presenters: it holds the fragment under typed and untyped fields and gets
 * the DefaultLifecycleObserver callbacks with their default bodies. initData, loadData, onResult
 * and onRequestPermissionsResult are empty hooks a subclass overrides.
 */
package com.zalroro.baselibrary.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Presenter of a screen that shows its data through the view V. The fragment that creates it
 * registers it on its lifecycle and hands on its arguments, activity results and permission
 * results; the hooks do nothing here.
 */
public abstract class MVPBasePresenter<V> implements DefaultLifecycleObserver {
    /**
     * The screen the presenter serves; it is the fragment itself.
     */
    public final V view;
    /** The view under the name the quote screen's observers read. */
    public final V a;
    /**
     * The same object as view and a, kept with its Fragment type.
     */
    public final Fragment fragment;
    /**
     * Null when the presenter serves a fragment.
     */
    public final AppCompatActivity activity;

    /**
     * The cast to V is unchecked, so a fragment that is not a V fails only where view or a is used
     * as a V.
     */
    @SuppressWarnings("unchecked")
    public MVPBasePresenter(Fragment fragment) {
        this.view = (V) fragment;
        this.a = this.view;
        this.fragment = fragment;
        // This is the only constructor, so activity is always null.
        this.activity = null;
    }

    public final Context requireContext() {
        // With activity null, the context comes from the fragment, whose requireContext throws
        // IllegalStateException while it is not attached.
        return activity != null ? activity : fragment.requireContext();
    }

    /** requireContext under the names the quote screen's callers use. */
    public final Context q() {
        return requireContext();
    }

    public final Context getContext() {
        return requireContext();
    }

    public void initData(Bundle arguments) {
    }

    public void loadData() {
    }

    public void onResult() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
