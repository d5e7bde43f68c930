/*
 * Generic list screen with pull-to-refresh and endless paging over a FlexibleAdapter. initView
 * finds the swipe layout and recycler, builds the adapter and installs the progress footer as the
 * endless item with a page size of 20; initData then starts the first refresh. Refresh and
 * load-more both call requestPage with a LoadType, observe on the main thread, bind to the
 * activity lifecycle and pass the result to onDataLoaded. onDataLoaded converts each model with
 * convertItem and either replaces the data set or appends a page. The loading flag keeps refresh
 * calls from overlapping and is cleared when the refresh stream ends.
 */
package app.base

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.common.ClickConfig
import app.lifecycle.bindLifecycle
import app.observer.BindingHolder
import com.zalroro.baselibrary.items.ProgressItem
import com.zalroro.baselibrary.view.EmptyView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import zalbetor.apk.R
import java.util.ArrayList

abstract class VBBaseListActivity<M, A : FlexibleAdapter<IFlexible<*>>, VB : ViewBinding>(
    bindingInflater: (LayoutInflater) -> VB,
) : BindingActivity<VB>(bindingInflater), FlexibleAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.EndlessScrollListener {

    @JvmField
    var progressItem: ProgressItem? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    lateinit var recyclerView: RecyclerView
    @JvmField
    var emptyView: EmptyView? = null
    lateinit var adapter: A
    /**
     * Set by refresh and cleared in onRefresh's doFinally; load-more neither checks nor sets it.
     */
    var loading = false
    /**
     * Elapsed-realtime milliseconds of the last accepted click, compared against clickInterval to
     * drop repeated taps.
     */
    var lastClickTime = 0L
    var clickInterval: Int = ClickConfig.DEFAULT_INTERVAL

    /**
     * SwipeRefreshLayout can also call this directly without going through refresh; doFinally
     * resets the flag and the spinner whether the stream succeeds, fails or is disposed.
     */
    override fun onRefresh() {
        requestPage(LoadType.Refresh)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .compose(LoadingTransformer<List<M>>(this, null, 122))
            .doFinally {
                loading = false
                swipeRefreshLayout?.setRefreshing(false)
            }
            .subscribe(object :
                BindingHolder(this@VBBaseListActivity) {
                override fun onSuccess(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    onDataLoaded(LoadType.Refresh, data as List<M>)
                }
            })
    }

    abstract fun createAdapter(): A
    open fun getProgressItem(): IFlexible<*>? {
        // The footer is created once and reused as the endless progress item.
        if (null == progressItem) {
            progressItem = ProgressItem()
        }
        return progressItem
    }

    fun refresh() {
        // A refresh requested while one is still running is ignored.
        if (loading) return
        swipeRefreshLayout?.setRefreshing(true)
        loading = true
        onRefresh()
    }

    open fun onDataLoaded(
        loadType: LoadType?,
        datas: List<M>,
    ) {
        // An empty first page clears the list and removes the footer, so no load-more is
        // triggered.
        if (loadType == LoadType.Refresh && datas.isEmpty()) {
            adapter.updateDataSet(null)
            adapter.setEndlessProgressItem(null)
            return
        }
        val items: MutableList<IFlexible<*>> = ArrayList<IFlexible<*>>()
        for (data in datas) {
            items.add(convertItem(data))
        }
        if (loadType == LoadType.Refresh) {
            adapter.updateDataSet(items)
            // A first page shorter than the page size of 20 set in initView means there is nothing
            // more to load. Example: 12 items leave no footer; 20 items show the footer, and
            // scrolling to it calls onLoadMore.
            if (items.size < 20) {
                adapter.setEndlessProgressItem(null)
            } else {
                adapter.setEndlessProgressItem(getProgressItem())
            }
        } else if (loadType == LoadType.LoadMore) {
            // Appends the page through the adapter's endless-scroll handling instead of replacing
            // the data set.
            adapter.onLoadMoreComplete(items, -1)
        }
    }

    abstract fun convertItem(item: M): IFlexible<*>
    abstract fun requestPage(loadType: LoadType?): Observable<List<M>>
    open fun onItemClick(
        position: Int,
        item: IFlexible<*>?,
    ): Boolean {
        return false
    }

    open fun onItemChildClick(
        item: IFlexible<*>?,
        view: View,
        position: Int,
    ): Boolean {
        return false
    }


    override fun onItemClick(view: View, position: Int): Boolean {
        val clickTime = SystemClock.elapsedRealtime()
        // Clicks closer together than clickInterval are dropped without updating lastClickTime.
        // Example: with an interval of 500, a click at 1200 after one accepted at 1000 is ignored.
        if (clickTime - lastClickTime < clickInterval) {
            return false
        }
        lastClickTime = clickTime
        val item = adapter.getItem(position) ?: return false
        // Clicks on the footer never reach the subclass hooks.
        if (item is ProgressItem) {
            val progressItem = this.progressItem
            if (progressItem is ProgressItem) {
                // footer in status 5: request the page again
                if (progressItem.status == 5) {
                    adapter.getMainItemCount()
                    onLoadMore(adapter.getMainItemCount(), adapter.getEndlessCurrentPage())
                }
            }
        } else if (view.id == View.NO_ID) {
            onItemClick(position, item)
        } else {
            onItemChildClick(item, view, position)
        }
        // Every path returns false, so the adapter does not mark the clicked item as activated.
        return false
    }

    override fun noMoreLoad(newItemsSize: Int) {}

    /**
     * Unlike onRefresh, this leaves the loading flag and the swipe spinner untouched and has no
     * doFinally.
     */
    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        requestPage(LoadType.LoadMore)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .compose(LoadingTransformer<List<M>>(this, null, 122))
            .subscribe(object :
                BindingHolder(this@VBBaseListActivity) {
                override fun onSuccess(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    onDataLoaded(LoadType.LoadMore, data as List<M>)
                }
            })
    }

    override fun initView() {
        swipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setEnabled(true)
        initRecyclerView()
        adapter = createAdapter()
        val progressItem: IFlexible<*>? = getProgressItem()
        // Endless scrolling is wired only when getProgressItem returns non-null, so a subclass can
        // return null to get a plain list.
        if (progressItem != null) {
            adapter.setEndlessScrollListener(this, progressItem)
            adapter.setEndlessPageSize(20)
            adapter.setTopEndless(false)
        }
        adapter.setMode(0)
        recyclerView.setAdapter(adapter)
        initEmptyView()
    }

    open fun initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(SmoothScrollLinearLayoutManager(this))
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.disableChangeAnimations(recyclerView)
    }

    open fun initEmptyView() {
        emptyView = findViewById(R.id.list_empty_view)
        // The empty-view helper is attached only when the layout contains list_empty_view.
        if (null != emptyView) {
            EmptyViewHelper.create(adapter, emptyView)
        }
    }

    companion object {
        private val INITIAL_INDEX = 0
    }

    override fun initData() {
        lifecycleScope.launch {
            // The first page loads through refresh, so the spinner shows and the loading flag
            // guards it like a manual pull.
            refresh()
        }
    }

    override fun initEvents() {
        swipeRefreshLayout?.setOnRefreshListener(this)
    }
}
