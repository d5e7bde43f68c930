/*
 * Shows logistics money orders fetched by the menu's status, an optional supplier key and a date
 * range, and lets the user act on orders one at a time or select several for a batch request.
 * Behaviour splits on the current user's type: type 0 gets PayableOrderItem rows with reject and
 * confirm buttons and a selected-count footer, while type 4 gets SupportOrderItem rows with a
 * count and a summed cost. EventBus events drive the state: a date filter event stores the range
 * and reloads, and a status event for this menu switches the adapter between mode 0 (tap opens
 * order details) and mode 2 (tap toggles selection). mUser is lateinit and is set only in
 * onRefresh, so the click, totals and item-building paths depend on onRefresh having found a user
 * first.
 */
package app.logistics.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseListAdapter
import app.base.LoadType
import app.base.ViewStateTransformer
import app.binding.LayoutLogisticsMoneyBinding
import app.collections.SubjectRepository
import event.DateTimeFilterEvent
import event.LogisticsStatusEvent
import app.lifecycle.bindLifecycle
import app.user.UserManager
import app.util.TextFormatter.formatDate
import app.util.formatMoney
import click.bindClick
import utils.DimenUtils as ViewBinders
import com.zalroro.baselibrary.view.EmptyView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalbetor.apk.R
import zalbetor.apk.model.LogisticsMoneySupport
import zalbetor.apk.model.LogisticsOrder
import zalbetor.apk.model.UserModel
import zalbetor.apk.ui.login.ActivityLogin
import zalbetor.apk.ui.mine.logistics.ActivityMoney
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo

class LogisticsMoneyFragment : LogisticsListFragment<LayoutLogisticsMoneyBinding>(LayoutLogisticsMoneyBinding::inflate) {

    companion object {
        /**
         * The "menu" argument is always stored and "Data" only when support is non-null, so in
         * that case restoreArguments leaves support null and fetchMoney receives a null supplier
         * key.
         */
        fun create(support: LogisticsMoneySupport?, menu: ActivityMoney.TopMenu): LogisticsMoneyFragment {
            val args = Bundle().apply {
                putParcelable("menu", menu)
                if (null != support) {
                    putParcelable("Data", support)
                }
            }
            return LogisticsMoneyFragment().apply { arguments = args }
        }

        /** create under the name the money screens call. */
        fun createFragment(support: LogisticsMoneySupport?, menu: ActivityMoney.TopMenu) = create(support, menu)
    }

    /**
     * Set in restoreArguments from the "menu" argument; because of Delegates.notNull, reading it
     * before then throws IllegalStateException.
     */
    var menu: ActivityMoney.TopMenu by Delegates.notNull()

    /**
     * Used only by the type 4 select-all path, since type 0 asks adapter.isSelectAll instead; it
     * is cleared by resetSelection and by every status event.
     */
    private var allSelected: Boolean = false

    /**
     * Formatted dates from the last filter event; the filter handler turns empty results into
     * null, so fetchMoney gets either a real value or null.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Assigned only in onRefresh when a current user exists; item clicks, totals, batch actions
     * and createItem all read it.
     */
    private lateinit var mUser: UserModel

    private var support: LogisticsMoneySupport? = null

    /**
     * The query takes all its parameters from fields set elsewhere: menu.status, support's
     * supplier key, and the dates from the last filter event. loadType is not used.
     */
    override fun loadPayStatus(loadType: LoadType): Observable<*> {
        return SubjectRepository.getInstance(requireContext())
            .fetchMoney(menu.status, support?.supplierKey, startDate, endDate)
    }

    /**
     * Uses the layout's EmptyView with a custom empty layout, and EmptyViewHelper switches it on
     * when the adapter has no items.
     */
    override fun onEmptyView(view: View) {
        emptyView = view.findViewById<EmptyView>(R.id.list_empty_view)
        emptyView!!.showCustomLayout(R.layout.layout_list_empty)
        EmptyViewHelper.create(adapter, emptyView)
    }

    /**
     * Mode 0 opens ActivityOrderInfo for items that hold a LogisticsOrder and reports the click as
     * handled even when the item holds something else. Mode 2 toggles selection unless a rule
     * below blocks it. Any other mode returns false.
     */
    override fun onItemClick(position: Int, item: IFlexible<*>): Boolean {
        return when (adapter.mode) {
            0 -> {
                if (item is IHolder<*> && item.model is LogisticsOrder) {
                    val intent = Intent(requireContext(), ActivityOrderInfo::class.java)
                    intent.putExtra("order", item.model as LogisticsOrder)
                    startActivity(intent)
                }
                true
            }
            2 -> {
                // For example, a type 0 user tapping a payable order with payStatus 1 gets false
                // and the selection is unchanged, so only payStatus 2 orders can be selected for
                // type 0. A type 4 user in the "should" menu cannot select orders whose payStatus
                // is 2.
                when {
                    // Items whose pay status rules out selection are ignored
                    mUser.type == 0 && item is PayableOrderItem
                            && item.order.payStatus != 2 -> false
                    mUser.type == 4 && item is SupportOrderItem
                            && menu.status == "should"
                            && item.order.payStatus == 2 -> false
                    else -> {
                        // notifyItemChanged redraws the row so its new selected state shows, then
                        // updateTotals recomputes the footer.
                        adapter.toggleSelection(position)
                        adapter.notifyItemChanged(position)
                        updateTotals()
                        true
                    }
                }
            }
            else -> false
        }
    }

    /**
     * On a payable row, btReject calls removeSubject and btConfirm calls deleteSubject with that
     * order's subject key, and taps on other child views are still reported as handled. On a
     * support row, a tap on any child view calls loadSubject. Each request observes on the main
     * thread, is bound to the fragment's lifecycle, goes through ViewStateTransformer, and
     * delivers its result to a callback that holds the fragment and the context.
     */
    override fun onItemChildClick(item: IFlexible<*>, view: View, position: Int): Boolean {
        when (item) {
            is PayableOrderItem -> {
                when {
                    view.id == R.id.btReject -> {
                        val entity = item.order
                        SubjectRepository.getInstance(requireContext())
                            .removeSubject(entity.subjectKey)
                            .observeOn(AndroidSchedulers.mainThread())
                            .bindLifecycle(this)
                            .compose(ViewStateTransformer(this))
                            .subscribe(RejectCallback(this, requireContext()))
                    }
                    view.id == R.id.btConfirm -> {
                        val entity = item.order
                        SubjectRepository.getInstance(requireContext())
                            .deleteSubject(entity.subjectKey)
                            .observeOn(AndroidSchedulers.mainThread())
                            .bindLifecycle(this)
                            .compose(ViewStateTransformer(this))
                            .subscribe(ConfirmCallback(this, requireContext()))
                    }
                }
                return true
            }
            is SupportOrderItem -> {
                val order = item.order
                SubjectRepository.getInstance(requireContext())
                    .loadSubject(order.subjectKey)
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindLifecycle(this)
                    .compose(ViewStateTransformer(this))
                    .subscribe(SupportCallback(this, requireContext()))
                return true
            }
            else -> return false
        }
    }

    /**
     * Gathers the subject keys of all selected positions and sends them comma-joined in one
     * request, so keys k1 and k2 become "k1,k2". Type 0 calls deleteSubject, type 4 calls
     * loadSubject, and other types send nothing. The cast expects every selected item to be an
     * IHolder of LogisticsOrder.
     */
    private fun batchAction() {
        if (adapter.selectedPositions.isEmpty()) {
            return
        }
        val keys = adapter.selectedPositions.map {
            @Suppress("UNCHECKED_CAST")
            (adapter.getItem(it) as IHolder<LogisticsOrder>).model.subjectKey
        }
        if (mUser.type == 0) {
            SubjectRepository.getInstance(requireContext())
                .deleteSubject(keys.joinToString(","))
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .compose(ViewStateTransformer(this))
                .subscribe(BatchConfirmCallback(this, requireContext()))
        } else if (mUser.type == 4) {
            SubjectRepository.getInstance(requireContext())
                .loadSubject(keys.joinToString(","))
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .compose(ViewStateTransformer(this))
                .subscribe(BatchSupportCallback(this, requireContext()))
        }
    }

    /**
     * Type 0 decides from adapter.isSelectAll and selects every row. Type 4 instead flips its own
     * allSelected flag, and its select-all skips orders with pay status 2. Before the new select
     * or unselect icon is set, the compound drawables are cleared. Other user types change nothing
     * apart from recomputing totals.
     */
    private fun toggleSelectAll() {
        when (mUser.type) {
            0 -> {
                if (adapter.isSelectAll) {
                    adapter.clearSelection()
                    adapter.notifyDataSetChanged()
                    mViewBinding.ilMain.tvAll.setCompoundDrawables(null, null, null, null)
                    ViewBinders.setDrawableRes(mViewBinding.ilMain.tvAll, R.mipmap.ic_unselect, 1)
                } else {
                    adapter.selectAll()
                    adapter.notifyDataSetChanged()
                    mViewBinding.ilMain.tvAll.setCompoundDrawables(null, null, null, null)
                    ViewBinders.setDrawableRes(mViewBinding.ilMain.tvAll, R.mipmap.ic_select, 1)
                }
            }
            4 -> {
                if (allSelected) {
                    adapter.clearSelection()
                    adapter.notifyDataSetChanged()
                    mViewBinding.ilSupport.tvAll.setCompoundDrawables(null, null, null, null)
                    ViewBinders.setDrawableRes(mViewBinding.ilSupport.tvAll, R.mipmap.ic_unselect, 1)
                } else {
                    // Select every order except those with pay status 2
                    adapter.currentItems.forEachIndexed { index, item ->
                        @Suppress("UNCHECKED_CAST")
                        if ((item as IHolder<LogisticsOrder>).model.payStatus != 2) {
                            // The index within currentItems is used directly as the adapter
                            // position.
                            adapter.addSelection(index)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    mViewBinding.ilSupport.tvAll.setCompoundDrawables(null, null, null, null)
                    ViewBinders.setDrawableRes(mViewBinding.ilSupport.tvAll, R.mipmap.ic_select, 1)
                }
                // Flipped after either branch, so the next tap does the opposite.
                allSelected = !allSelected
            }
        }
        updateTotals()
    }

    /**
     * Clears the selection, redraws every row, resets only the main footer's icon, clears
     * allSelected and recomputes totals; the status handler calls it on entering selecting mode.
     */
    fun resetSelection() {
        adapter.clearSelection()
        adapter.notifyDataSetChanged()
        mViewBinding.ilMain.tvAll.setCompoundDrawables(null, null, null, null)
        ViewBinders.setDrawableRes(mViewBinding.ilMain.tvAll, R.mipmap.ic_unselect, 1)
        allSelected = false
        updateTotals()
    }

    /**
     * Clears the selection without notifying the adapter, so callers redraw rows themselves; the
     * status handler calls notifyDataSetChanged afterwards. Both footers are zeroed whatever the
     * user type.
     */
    private fun clearTotals() {
        adapter.clearSelection()
        mViewBinding.ilMain.tvAll.setCompoundDrawables(null, null, null, null)
        ViewBinders.setDrawableRes(mViewBinding.ilMain.tvAll, R.mipmap.ic_unselect, 1)
        mViewBinding.ilMain.tvCount.text = "0"
        mViewBinding.ilSupport.tvCount.text = "0"
        mViewBinding.ilSupport.tvAmount.text = "0"
    }

    /**
     * Type 0 shows only the selected count. Type 4 sums the cost of the selected orders: with
     * costs 12.5 and 7.5 selected, the count reads "2" and the amount is 20.0 passed through
     * formatMoney. Other user types leave both footers unchanged.
     */
    private fun updateTotals() {
        when (mUser.type) {
            0 -> {
                mViewBinding.ilMain.tvCount.text = adapter.selectedItemCount.toString()
            }
            4 -> {
                mViewBinding.ilSupport.tvAmount.text = 0.0.formatMoney(requireContext())
                @Suppress("UNCHECKED_CAST")
                val items = adapter.selectedPositions.map { adapter.getItem(it) }
                    .map { it as IHolder<LogisticsOrder> }
                    .map { it.model }
                    .map { it.cost.toDouble() }
                // The fold starts at 0.0, so an empty selection shows an amount of zero.
                val amount = items.fold(0.0) { acc, item -> acc + item }
                mViewBinding.ilSupport.tvCount.text = adapter.selectedItemCount.toString()
                mViewBinding.ilSupport.tvAmount.text = amount.formatMoney(requireContext())
            }
        }
    }

    override fun createAdapter(): FlexibleAdapter<IFlexible<*>> {
        return LogisticsOrderAdapter(this)
    }

    override fun setupRecyclerView(view: View) {
        super.setupRecyclerView(view)
        // Adds a 10 offset between rows and along the edges after the base setup has created the
        // list.
        getRecyclerView().addItemDecoration(FlexibleItemDecoration(requireContext()).apply { withOffset(10); withEdge(true) })
    }

    /**
     * Type 0 gets PayableOrderItem, and every other type, including 4, gets SupportOrderItem. The
     * cast throws if the model is not a LogisticsOrder.
     */
    override fun createItem(model: Any): IFlexible<*> {
        val order = model as LogisticsOrder
        return when (mUser.type) {
            0 -> PayableOrderItem(order, menu)
            else -> SupportOrderItem(order, menu)
        }
    }

    override fun createHeaderItem(): IFlexible<*>? {
        return null
    }

    /**
     * With no current user, mUser stays unset, login opens only if loadUser also returns null, and
     * the early return skips the base refresh, so nothing loads. With a user, the base refresh
     * runs, both footers are hidden, and the totals are zeroed. The footers show again only after
     * a status event that is not read-only.
     */
    override fun onRefresh() {
        UserManager.helper.getCurrentUser()
            ?.also { mUser = it }
            ?: kotlin.run {
                if (null == UserManager.UserManagerHelper.loadUser()) {
                    startActivity(ActivityLogin.createIntent(requireContext()))
                }
                return
            }

        super.onRefresh()

        mViewBinding.ilMain.root.visibility = View.GONE
        mViewBinding.ilSupport.root.visibility = View.GONE
        clearTotals()
    }

    override fun restoreArguments(bundle: Bundle) {
        // "menu" is required, and the !! throws if it is missing; "Data" may be absent.
        menu = bundle.getParcelable<ActivityMoney.TopMenu>("menu")!!
        support = bundle.getParcelable<LogisticsMoneySupport>("Data")
    }

    /**
     * Both dates go through formatDate, and a null or empty result is stored as null so fetchMoney
     * receives null for that bound. refresh then reloads the list with the new range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventDateTimeFilterChanged(event: DateTimeFilterEvent) {
        startDate = formatDate(event.start)
        endDate = formatDate(event.end)
        if (startDate.isNullOrEmpty()) {
            startDate = null
        }
        if (endDate.isNullOrEmpty()) {
            endDate = null
        }
        refresh()
    }

    /**
     * The isRegistered check keeps repeated onBindViews calls from registering twice, which
     * EventBus rejects with an exception. Both footers share the same handlers, and the user type
     * decides what they do.
     */
    override fun onBindViews() {
        super.onBindViews()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mViewBinding.ilMain.tvAll.bindClick { toggleSelectAll() }
        mViewBinding.ilMain.btBatch.bindClick { batchAction() }

        mViewBinding.ilSupport.btBatch.bindClick { batchAction() }
        mViewBinding.ilSupport.tvAll.bindClick { toggleSelectAll() }
    }

    /**
     * Events for another menu status are ignored. Read-only hides both footers and sets mode 0.
     * Otherwise the selection is reset, the footer for the user's type is shown, and mode 2 is
     * set. Both paths then zero the totals, pass readOnly to the adapter, clear allSelected and
     * redraw every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogisticsStatusChanged(event: LogisticsStatusEvent) {
        if (event.status != menu.status) {
            return
        }
        if (event.readOnly) {
            mViewBinding.ilMain.root.visibility = View.GONE
            mViewBinding.ilSupport.root.visibility = View.GONE
            // Read-only mode gets a 400 delay, while selecting mode uses none.
            delay = 400
            adapter.mode = 0
        } else {
            // Entering selecting mode starts with nothing selected and the select-all flag
            // cleared.
            resetSelection()
            when (mUser.type) {
                0 -> {
                    mViewBinding.ilMain.root.visibility = View.VISIBLE
                }
                4 -> {
                    mViewBinding.ilSupport.root.visibility = View.VISIBLE
                    // The type 4 batch button shows only in the "should" menu.
                    mViewBinding.ilSupport.btBatch.visibility =
                        when (menu.status) {
                            "should" -> View.VISIBLE
                            else -> View.GONE
                        }
                }
            }
            delay = 0
            adapter.mode = 2
        }
        clearTotals()
        (adapter as LogisticsOrderAdapter).isReadOnly = event.readOnly
        allSelected = false
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Balances the registration made in onBindViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
