/*
 * Makes BindingFragment's four setup hooks final and has each one call one or two empty
 * overridable steps, so a subclass fills in only the steps it needs. readArguments runs
 * restoreState and then onStateRestored with the same bundle. initEvents and initData each run
 * their two steps in a fixed order.
 */
package app.garrerio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BindingFragment;

/**
 * Base of the quote detail's chart pages (GarreRioFragment2 for the line charts,
 * GarreRioFragment for the candles), which name BindingFragment's steps in their own words: the
 * arguments are restored (restoreState, onStateRestored), the chart is set up on the new view
 * (setupChart), the listeners registered (initListeners, registerListeners) and the data loaded
 * (onFirstShow, onLoadData); b0 runs when the view goes.
 */
public abstract class ChartPageFragment<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> {

    public ChartPageFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final void readArguments(Bundle bundle) {
        restoreState(bundle);
        onStateRestored(bundle);
    }

    @Override
    public final void onViewReady() {
        // requireView throws when there is no view, so this hook may only run once the view
        // exists.
        setupChart(requireView());
    }

    @Override
    public final void initEvents() {
        initListeners();
        registerListeners();
    }

    @Override
    public final void initData() {
        onFirstShow();
        onLoadData();
    }

    @Override
    public void onDestroyView() {
        // b0 runs first, before the base class's own onDestroyView teardown.
        b0();
        super.onDestroyView();
    }

    public void restoreState(Bundle bundle) {
    }

    public void onStateRestored(Bundle state) {
    }

    public void setupChart(View view) {
    }

    public void initListeners() {
    }

    public void registerListeners() {
    }

    public void onFirstShow() {
    }

    public void onLoadData() {
    }

    public void b0() {
    }
}
