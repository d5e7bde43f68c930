/*
 * Shows the user's contacts from SubjectRepository as ContactItem rows and handles taps according
 * to the EditMode in the launching bundle. Unlike the company screen, initEvents always calls
 * showList, so the normal button group shows and the adapter starts in mode 0 whatever the mode
 * is. In EDITE mode a tap opens ActivityContactEdite while the adapter is in mode 0, and toggles
 * selection while it is in mode 2. The manager button enters mode 2, and done calls showList to
 * leave it. In SELECTE mode, and in other modes while the adapter is in mode 0, a tap returns the
 * contact as the activity result. The list is reloaded on every onResume.
 */
package zalbetor.apk.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base.LoadType
import app.base.SimpleBindingAdapter
import callbacks.DeleteContactsCallback
import click.click
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import app.dialog.ConfirmCancelDialog
import app.items.ContactItem
import eu.davidea.flexibleadapter.items.IFlexible as ListItem
import io.reactivex.Observable
import app.collections.SubjectRepository
import app.binding.ContactsBinding
import app.mine.getContacts
import app.user.AboutLinks
import zalbetor.apk.R
import zalbetor.apk.model.Contact

/**
 * 我的联系人
 */
class ActivityContacts : SimpleBindingAdapter<Contact,ContactsBinding>(ContactsBindingFactory){

    /**
     * The lateinit mode is set by readArguments; reading it earlier throws.
     */
    lateinit var mode : AboutLinks.EditMode
    /**
     * Stays null unless the launching bundle holds a Contact under selected_data.
     */
    var contact : Contact? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    // The buttons under the names this screen uses.
    private val ContactsBinding.add get() = addButton
    private val ContactsBinding.manager get() = managerButton
    private val ContactsBinding.delete get() = deleteButton
    private val ContactsBinding.done get() = doneButton

    override fun initData() {
        super.initData()
        mViewBinding.add.click {
            startActivity(Intent(this, ActivityContactEdite::class.java).apply {
                // The cast picks the Parcelable overload so the editor gets an explicit null
                // contact; no mode extra is sent.
                putExtra("contact", null as Parcelable?)
            })
        }

        mViewBinding.manager.click {

            mViewBinding.normalGroup.setVisibility(View.GONE)
            mViewBinding.editGroup.setVisibility(View.VISIBLE)
            // In adapter mode 2, onItemClick toggles rows in EDITE and other non-VIEW, non-SELECTE
            // modes instead of opening or returning them.
            adapter.setMode(2)
            adapter.notifyDataSetChanged()
        }

        mViewBinding.delete.click {
            val c = adapter.getSelectedItemCount()
            // With no rows selected the delete button does nothing; otherwise
            // DeleteContactsCallback, given this activity, handles the confirmation.
            if( c > 0 ) {
                ConfirmCancelDialog().show(supportFragmentManager, getString(R.string.contact_delete_content), getString(R.string.confirm2), DeleteContactsCallback(this))

            }
        }

        mViewBinding.done.click {
            // Shares showList with initEvents, so leaving manager mode restores the same state the
            // screen opens in.
            showList()
        }
    }

    override fun requestPage(loadType: LoadType?): Observable<List<Contact>> {
        // loadType is ignored, so every load fetches the full contact list.
        return SubjectRepository.holder.getInstance(this).getContacts()
    }

    override fun initEmptyView() {
        emptyView = findViewById(R.id.list_empty_view)
        // The !! throws if the layout has no list_empty_view.
        emptyView!!.showCustomLayout(R.layout.layout_list_empty)
        EmptyViewHelper.create(adapter, emptyView)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        recyclerView.addItemDecoration(FlexibleItemDecoration(this).apply {
            withOffset(10)
            withLeftEdge(true)
            withRightEdge(true)
            withTopEdge(true)
            withBottomEdge(true)
        })
    }

    override fun onItemClick(position: Int, item: ListItem<*>?): Boolean {

        // VIEW opens the contact in the editor without a mode extra, while SELECTE returns it and
        // closes the screen.
        if( mode  == AboutLinks.EditMode.VIEW ){
            if( item is ContactItem ){
                val c = item.contact
                startActivity(Intent(this, ActivityContactEdite::class.java).apply {
                    putExtra("contact",c)
                })
                return true
            }
        }else if( mode == AboutLinks.EditMode.SELECTE ){

            if( item is ContactItem ){
                val c = item.contact
                setResult(Activity.RESULT_OK, Intent().putExtra("contact",c))
                finish()
                return true
            }
        }else if( mode == AboutLinks.EditMode.EDITE ){ //管理联系人
            // Mode 0 opens the editor, and mode 2 toggles the tapped row instead.
            if( adapter.mode == 0 ){
                if( item is ContactItem ){
                    val c = item.contact
                    startActivity(Intent(this, ActivityContactEdite::class.java).apply {
                        putExtra("contact",c)
                    })
                    return true
                }
            }else if( adapter.mode == 2 ){
                adapter.toggleSelection(position)
                adapter.notifyItemChanged(position)
                return true
            }
        }else{
            // In modes that are not VIEW, SELECTE or EDITE, a tap in adapter mode 0 returns the
            // contact to the caller, like SELECTE.
            if( adapter.mode == 0 ){
                if( item is ContactItem ){
                    val c = item.contact
                    setResult(Activity.RESULT_OK, Intent().putExtra("contact",c))
                    finish()
                    return true
                }
            }else if( adapter.mode == 2 ){
                adapter.toggleSelection(position)
                adapter.notifyItemChanged(position)
                return true
            }
        }
        // Reached for rows that are not ContactItem, or when the adapter mode is neither 0 nor 2.
        return false
    }

    override fun onItemChildClick(item:ListItem<*>?, view:View, position:Int) :Boolean {

        //点击了某个item
        if( item is ContactItem ){
            val c = item.contact

            // A child view tap opens the editor in every screen mode.
            startActivity(Intent(this, ActivityContactEdite::class.java).apply {
                putExtra("contact",c)
            })
            return true
        }
        return false
    }

    override fun convertItem(model:Contact) :ListItem<*> {
        return ContactItem(model)
    }

    override fun getProgressItem() :ListItem<*>? = null

    override fun initEvents() {
        // The normal group always shows at first, even in VIEW or SELECTE mode.
        showList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on the first display and after returning from the editor.
        refresh()
    }

    override fun readArguments(bundle:Bundle) {

        // Throws if the mode extra is missing or is not a AboutLinks.EditMode.
        mode = bundle.getSerializable(AboutLinks.modeKey) as AboutLinks.EditMode
        if( bundle.containsKey("selected_data") ) {
            // The safe cast leaves contact null when the stored value is not a Contact, instead of
            // throwing.
            contact = bundle.getParcelable<Parcelable>("selected_data") as? Contact
        }

    }

    /**
     * 显示普通列表，退出管理模式并清除选中项
     */
    fun showList(){

        mViewBinding.normalGroup.setVisibility(View.VISIBLE)
        mViewBinding.editGroup.setVisibility(View.GONE)
        adapter.setMode(0)
        adapter.clearSelection()
        // A full redraw is needed because clearing the selection can change any row.
        adapter.notifyDataSetChanged()
    }
}
