/*
 * Routes taps on a reply row's buttons in the manager-info activity. btDo opens a
 * LogisticsBigSelectionDialog whose confirm sends the reply check through ConfirmDialogListener.
 * btYijia opens a LogisticsReplySheet that reports back to a ManagerInfoCallback. Both receive the
 * row's reply as the "data" parcelable argument. Every path returns false, so the click is never
 * reported as consumed.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

public final class ReplyItemClickListener implements FlexibleAdapter.OnItemClickListener {
	public final ActivityManagerInfoMain activity;

	@Override
	public final boolean onItemClick(View view, int position) {
		Intrinsics.checkNotNullParameter(view, "view");
		
		FlexibleAdapter adapter = activity.adapterPrince;
		// adapterPrince must be initialized before any tap; otherwise the Kotlin
		// uninitialized-property exception is thrown.
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapterPrince");
			throw null;
		}

		IFlexible iAdapter = adapter.getItem(position);
		if (iAdapter == null) {
			return false;
		}

		// A view without an id (View.NO_ID is -1) is ignored. Taps on views other than the two
		// buttons fall through to the final false without opening anything.
		if (view.getId() == -1) {
			return false;
		} else if (view.getId() == R.id.btDo) {
			ActivityManagerInfoMain activity = this.activity;
			LogisticsMain.Reply pending = ((MainInfoItem) iAdapter).reply;

			LogisticsBigSelectionDialog fragment = new LogisticsBigSelectionDialog();
			FragmentManager manager = activity.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");

			ConfirmDialogListener listener = new ConfirmDialogListener(activity, pending);
			Intrinsics.checkNotNullParameter(pending, "mData");
			// The listener and the arguments bundle are attached before show, so they are in place
			// when the dialog is added through the fragment manager.
			fragment.listener = listener;
			Bundle bundle = new Bundle();
			bundle.putParcelable("data", pending);
			fragment.setArguments(bundle);
			fragment.show(manager, LogisticsBigSelectionDialog.class.getSimpleName());

		} else if (view.getId() == R.id.btYijia) {
			ActivityManagerInfoMain owner = this.activity;
			LogisticsMain.Reply pending = ((MainInfoItem) iAdapter).reply;
			
			LogisticsReplySheet sheet = new LogisticsReplySheet();
			// The sheet is shown with its simple class name as tag, as the dialog is in the btDo
			// branch.
			FragmentManager manager = owner.getSupportFragmentManager();

			ManagerInfoCallback callback = new ManagerInfoCallback(owner);
			Intrinsics.checkNotNullParameter(pending, "mReply");
			sheet.listener = callback;
			Bundle bundle1 = new Bundle();
			bundle1.putParcelable("data", pending);
			sheet.setArguments(bundle1);
			sheet.show(manager, LogisticsReplySheet.class.getSimpleName());
		}

		return false;
	}

	public ReplyItemClickListener(ActivityManagerInfoMain main) {
		activity = main;
	}
}
