/*
 * Completion callback that, on success, shows a fixed toast and reloads the fragment's parameters.
 * Unlike DeleteSuccessCallback, it leaves the current selection as it is.
 */
package app.logistics.ui;

import android.content.Context;

import app.observer.ResultCallback;

public final class RefreshSuccessCallback extends ResultCallback {
	public final LogisticsMoneyFragment owner;

	public RefreshSuccessCallback(LogisticsMoneyFragment fragment, Context context) {
		super(context);
		owner = fragment;
	}

	@Override
	public void onSuccess() {
		owner.showToastText("操作成功");
		owner.initParams();
	}
}
