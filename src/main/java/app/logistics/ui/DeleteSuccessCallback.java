/*
 * Completion callback for a fragment operation: on success it shows a fixed toast, clears the
 * fragment's selection and then reloads its parameters.
 */
package app.logistics.ui;

import android.content.Context;

import app.observer.ResultCallback;

public final class DeleteSuccessCallback extends ResultCallback {
	public final LogisticsMoneyFragment owner;

	public DeleteSuccessCallback(LogisticsMoneyFragment fragment, Context context) {
		super(context);
		owner = fragment;
	}

	@Override
	public void onSuccess() {
		owner.showToastText("操作成功");
		LogisticsMoneyFragment fragment = owner;
		fragment.resetSelection();
		fragment.initParams();
	}
}
