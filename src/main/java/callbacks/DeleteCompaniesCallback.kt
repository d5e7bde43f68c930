/*
 * Collects keys from the adapter's selected positions, sends the delete through the repository
 * and, on success, puts the screen back in its normal state. The result is moved to the main
 * thread before the view-state handling and the success step, since both touch views;
 * bindLifecycle ties the request to the activity's lifecycle.
 */
package callbacks

import android.view.View
import app.base.ViewStateTransformer
import app.collections.SubjectRepository
import app.dialog.ConfirmCancelDialog
import app.items.CompanyItem
import app.lifecycle.bindLifecycle
import app.mine.deleteCompanies
import app.observer.ResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import zalbetor.apk.ui.mine.ActivityCompanys

/**
 * Confirming the delete dialog removes the companies selected on the screen, then leaves the
 * manage state (as the done button does) and reloads the list; cancelling changes nothing.
 */
class DeleteCompaniesCallback(val activity: ActivityCompanys) :
    ConfirmCancelDialog.ConfirmCancelDialogListener {

  override fun onCancel() {}

  override fun onConfirm() {
    // A position whose item is not a CompanyItem, or has no company or key, gives no key; with
    // nothing selected the list is empty and the request is still sent.
    val keys = activity.adapter.selectedPositions.mapNotNull {
      (activity.adapter.getItem(it) as? CompanyItem)?.company?.key
    }
    SubjectRepository.holder.getInstance(activity).deleteCompanies(keys)
        .observeOn(AndroidSchedulers.mainThread())
        .bindLifecycle(activity)
        .compose(ViewStateTransformer(activity))
        .subscribe(object : ResultCallback(activity) {
          override fun onSuccess() {
            // The normal group is shown and the edit group hidden, then the adapter's mode is
            // reset and its selection cleared, all before the list reloads.
            activity.mViewBinding.normalGroup.visibility = View.VISIBLE
            activity.mViewBinding.editGroup.visibility = View.GONE
            activity.adapter.setMode(0)
            activity.adapter.clearSelection()
            activity.refresh()
          }
        })
  }
}
