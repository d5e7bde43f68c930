/*
 * Shows the user's companies from SubjectRepository as CompanyItem rows, and handles each tap
 * according to the EditMode in the launching bundle. The mode field is lateinit, so readArguments
 * must set it before initEvents or onItemClick read it. In VIEW mode a tap opens
 * ActivityCompanyEdite to view the company, and in SELECTE mode a tap returns the company as the
 * activity result. In any other mode the add, manager, delete and done buttons are shown. The
 * manager button switches the adapter to mode 2 so that taps toggle selection, and done switches
 * it back to 0. The list is reloaded on every onResume, so changes made in the edit screen appear
 * on return.
 */
package zalbetor.apk.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base.LoadType
import app.base.SimpleBindingAdapter
import callbacks.DeleteCompaniesCallback
import click.click
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import app.dialog.ConfirmCancelDialog
import app.items.CompanyItem
import eu.davidea.flexibleadapter.items.IFlexible as ListItem
import io.reactivex.Observable
import app.collections.SubjectRepository
import app.binding.ContactsBinding
import app.mine.getCompanys
import app.user.AboutLinks
import zalbetor.apk.R
import zalbetor.apk.model.Company

/**
 * 我的公司
 */
class ActivityCompanys : SimpleBindingAdapter<Company,ContactsBinding>(CompanysBindingFactory){

    /**
     * Chosen by the caller; it decides which button groups show and what a row tap does.
     */
    lateinit var mode : AboutLinks.EditMode

    companion object {
        const val REQUEST_CODE = 0
    }

    // The buttons under the names this screen uses.
    private val ContactsBinding.add get() = addButton
    private val ContactsBinding.manager get() = managerButton
    private val ContactsBinding.delete get() = deleteButton
    private val ContactsBinding.done get() = doneButton

    override fun readArguments(bundle: Bundle) {
        // A missing or wrongly typed extra makes this cast throw, so every caller has to pass a
        // mode.
        mode = bundle.getSerializable(AboutLinks.modeKey) as AboutLinks.EditMode
    }

    override fun initEvents() {

        mViewBinding.titleBar.setTitle(R.string.setting_menu_company)
        // VIEW and SELECTE both hide both groups, so the add, manager, delete and done buttons
        // cannot be reached in those modes; every other mode starts with both groups visible.
        when( mode ) {
            AboutLinks.EditMode.VIEW -> {
                mViewBinding.normalGroup.setVisibility(View.GONE)
                mViewBinding.editGroup.setVisibility(View.GONE)
            }
            AboutLinks.EditMode.SELECTE -> {
                mViewBinding.normalGroup.setVisibility(View.GONE)
                mViewBinding.editGroup.setVisibility(View.GONE)
            }
            else -> {
                mViewBinding.normalGroup.setVisibility(View.VISIBLE)
                mViewBinding.editGroup.setVisibility(View.VISIBLE)
            }
        }

    }

    override fun initData() {
        super.initData()
        mViewBinding.add.click {

            startActivity(Intent(this, ActivityCompanyEdite::class.java).apply {
                // The cast picks the Parcelable overload of putExtra, so the editor gets an
                // explicit null company together with EDITE mode.
                putExtra("company", null as Parcelable?)
                putExtra(AboutLinks.modeKey, AboutLinks.EditMode.EDITE)
            })
        }

        mViewBinding.manager.click {

            mViewBinding.normalGroup.setVisibility(View.GONE)
            mViewBinding.editGroup.setVisibility(View.VISIBLE)
            // Adapter mode 2 is the multi-select state that onItemClick checks before toggling
            // selection.
            adapter.setMode(2)
            adapter.notifyDataSetChanged()
        }

        mViewBinding.delete.click {

            // The dialog opens however many rows are selected; the deletion itself is left to
            // DeleteCompaniesCallback, which is given this activity.
            ConfirmCancelDialog().show(supportFragmentManager, getString(R.string.contact_delete_company), getString(R.string.confirm2), DeleteCompaniesCallback(this))
        }

        mViewBinding.done.click {

            mViewBinding.normalGroup.setVisibility(View.VISIBLE)
            mViewBinding.editGroup.setVisibility(View.GONE)
            // Returning to mode 0 and clearing the selection means the next manager session starts
            // with nothing selected; the full redraw updates every row's selection state.
            adapter.setMode(0)
            adapter.clearSelection()
            adapter.notifyDataSetChanged()

        }

    }

    override fun requestPage(loadType: LoadType?): Observable<List<Company>> {
        // loadType is ignored, so every load, including refresh, fetches the whole list from the
        // repository.
        return SubjectRepository.holder.getInstance(this).getCompanys()
    }

    override fun initEmptyView() {
        emptyView = findViewById(R.id.list_empty_view)
        // The !! throws if the layout has no list_empty_view; EmptyViewHelper then shows this
        // layout while the adapter has no items.
        emptyView!!.showCustomLayout(R.layout.layout_list_empty)
        EmptyViewHelper.create(adapter, emptyView)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        recyclerView.addItemDecoration(FlexibleItemDecoration(this).apply {
            // The 10 offset is also applied on the outer edges, so the first and last rows and
            // both sides are inset too.
            withOffset(10)
            withLeftEdge(true)
            withRightEdge(true)
            withTopEdge(true)
            withBottomEdge(true)
        })
    }

    override fun onItemClick(position: Int, item: ListItem<*>?): Boolean {

        if( mode  == AboutLinks.EditMode.VIEW){
            if (item is CompanyItem) {
                startActivity(Intent(this, ActivityCompanyEdite::class.java).apply {
                    putExtra("company", item.company)
                    putExtra(AboutLinks.modeKey, AboutLinks.EditMode.VIEW)
                })
                return true
            }
        }else if( mode == AboutLinks.EditMode.SELECTE ){

            if (item is CompanyItem) {
                setResult(Activity.RESULT_OK, Intent().putExtra("company", item.company))
                finish()
                return true
            }
        }else{

            // In modes other than VIEW and SELECTE, adapter mode 2 makes a tap toggle the row;
            // otherwise a tap returns the company, just as in SELECTE.
            if( adapter.mode == 2 ){
                adapter.toggleSelection(position)
                // Only the tapped row is redrawn to show its new selection state.
                adapter.notifyItemChanged(position)
                return true
            }else{
                if (item is CompanyItem) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("company", item.company))
                    finish()
                    return true
                }
            }
        }
        // Reached for rows that are not CompanyItem, so the tap is reported as not handled.
        return false
    }

    override fun onItemChildClick(item : ListItem<*>?, view: View, position: Int ) :Boolean {

        // A child view tap opens the editor in EDITE mode whatever the screen's own mode is.
        if (item is CompanyItem) {
            startActivity(Intent(this, ActivityCompanyEdite::class.java).apply {
                putExtra("company", item.company)
                putExtra(AboutLinks.modeKey, AboutLinks.EditMode.EDITE)
            })
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and again after returning from the edit screen, so the list
        // always shows the repository's current data.
        refresh()
    }


    override fun convertItem(model: Company): ListItem<*> {

        return CompanyItem(model)
    }

    override fun getProgressItem(): ListItem<*>? {
        // No progress item is supplied for this list.
        return null
    }




}
