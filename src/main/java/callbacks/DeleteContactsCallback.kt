/*
 * Follows the same chain as the companies' delete: keys from the selected rows, the delete through
 * the repository, results on the main thread bound to the activity's lifecycle, and on success the
 * list shown again and reloaded.
 */
package callbacks

import app.base.ViewStateTransformer
import app.collections.SubjectRepository
import app.dialog.ConfirmCancelDialog
import app.items.ContactItem
import app.lifecycle.bindLifecycle
import app.mine.deleteContacts
import app.observer.ResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import zalbetor.apk.ui.mine.ActivityContacts

/**
 * Confirming the delete dialog removes the contacts selected on the screen, then shows the plain
 * list again, reloaded; cancelling leaves the selection as it is.
 */
class DeleteContactsCallback(val activity: ActivityContacts) :
    ConfirmCancelDialog.ConfirmCancelDialogListener {

  override fun onCancel() {}

  override fun onConfirm() {
    // A row that is not a ContactItem, or lacks a contact or key, gives no key; an empty selection
    // still sends an empty list.
    val keys = activity.adapter.selectedPositions.mapNotNull {
      (activity.adapter.getItem(it) as? ContactItem)?.contact?.key
    }
    SubjectRepository.holder.getInstance(activity).deleteContacts(keys)
        .observeOn(AndroidSchedulers.mainThread())
        .bindLifecycle(activity)
        .compose(ViewStateTransformer(activity))
        .subscribe(object : ResultCallback(activity) {
          override fun onSuccess() {
            activity.showList()
            activity.refresh()
          }
        })
  }
}
