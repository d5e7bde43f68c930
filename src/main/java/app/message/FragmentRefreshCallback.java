/*
 * Once the wrapped request succeeds, tells the given FragmentMessage to begin a refresh so its
 * list reloads.
 */
package app.message;

import android.content.Context;

import app.observer.ResultCallback;

public final class FragmentRefreshCallback extends ResultCallback {
    public final FragmentMessage fragment;

    public FragmentRefreshCallback(FragmentMessage fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        fragment.beginRefresh();
    }
}
