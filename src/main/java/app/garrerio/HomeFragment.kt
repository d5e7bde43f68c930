/*
 * Shows a futures quote list with sortable price columns above a tabbed pager of five
 * TrendFragment pages, one per menu item. Quotes come from createDataSource, are reshaped and
 * sorted in setData, and are then handed to the base class, which wraps each entry with
 * createItem. The sort and display modes live in companion fields, so all instances share them.
 * Header taps re-sort the cached futures list without fetching again. The pager's height shrinks
 * or grows by chartHeight as tab selection and LayoutEvent messages change chartCollapsed, and the
 * EventBus registration made in bindListeners is undone in b0.
 */
package app.garrerio

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import eu.davidea.flexibleadapter.items.IFlexible as ListItem
import app.base.LoadType
import app.base.PagedListFragment as ViewBindingAdapter
import app.binding.HomeFragmentBinding
import click.bind
import app.collections.SubjectRepository
import decoration.SpacingDecoration
import app.drawable.setDrawable
import app.empty.EmptyViewHelper
import app.event.LayoutEvent
import app.items.FuturesItem
import app.source.ListDataSource
import app.user.UserManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import zalbetor.apk.R
import zalbetor.apk.model.Futures
import zalbetor.apk.ui.ActivityMain
import zalbetor.apk.ui.home.ActivityQuoteInfo

class HomeFragment : ViewBindingAdapter<HomeFragmentBinding, Futures>(HomeFragmentBinding::inflate) {
    /**
     * Passed to fetchFutures by createDataSource, so toggling it changes which quotes the next
     * reload fetches.
     */
    var priceSwitched = false
    /**
     * The last unsorted list given to setData, kept so header taps can re-sort it without a new
     * request.
     */
    var futures: List<Futures>? = null
    /**
     * True means the pager currently has the extra chartHeight added; updateChartHeight reads it
     * to choose between growing and shrinking.
     */
    var chartCollapsed = false
    /**
     * One pager page and tab per entry. The tab shows name, and the whole item is passed to its
     * TrendFragment. The first entry has an empty code and index 0.
     */
    val menuItems = arrayListOf(MenuItem("", 0, "行情"), MenuItem("alm", 1, "铝价"), MenuItem("snm", 2, "锡价"), MenuItem("cum", 3, "铜价"), MenuItem("spm", 4, "纸浆"))
    val chartHeight by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.home_top_chart_height)
    }

    /**
     * Hooks the custom empty layout to the adapter so it shows whenever the list has no items.
     */
    override fun onViewCreated(view: View) {
        emptyView = view.findViewById(R.id.list_empty_view)
        emptyView!!.showCustomLayout(R.layout.layout_list_empty)
        EmptyViewHelper.attach(adapter, emptyView)
    }

    override fun onInitRecyclerView(view: View) {
        super.onInitRecyclerView(view)
        // Draws a divider line between rows; the empty excluded list means no row is exempt.
        recyclerView.addItemDecoration(SpacingDecoration(requireContext()).apply {
            line = ContextCompat.getDrawable(requireContext(), R.drawable.shape_task_info_line)
            excluded = listOf()
        })
    }

    /**
     * Only a FuturesItem row opens the quote detail screen and reports the click as handled. Any
     * other model returns false.
     */
    override fun onItemClick(position: Int, model: ListItem<*>?): Boolean {
        when (model) {
            is FuturesItem -> {
                val intent = Intent(requireContext(), ActivityQuoteInfo::class.java)
                intent.putExtra("Futures", model.data)
                startActivity(intent)
                return true
            }
        }
        return false
    }

    override fun onItemChildClick(model: ListItem<*>?, view: View, position: Int): Boolean {
        // Changing the display mode also swaps the header title for the price column. The list
        // order is not recomputed here; only a later setData sorts with the new mode.
        if (view.id == R.id.tvMoney2) {
            // Cycles the price column through its three display modes
            when (quoteDisplayMode) {
                1 -> {
                    quoteDisplayMode = 2
                }
                2 -> {
                    quoteDisplayMode = 3
                }
                3 -> {
                    quoteDisplayMode = 1
                }
            }
            val price = when (quoteDisplayMode) {
                1 -> R.string.home_futures_item_prince2
                2 -> R.string.home_futures_item_prince3
                3 -> R.string.home_futures_item_prince4
                else -> R.string.home_futures_item_prince2
            }
            mViewBinding.ilTitle.title4Text.setText(price)
            // Rebinds every row with a null payload, so each row is drawn again in full under the
            // new mode.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
        } else if (view.id == R.id.iv) {
            showToastText("210MM TOPCon电池\n132半片封装\n预期功率705W\n预期2023年3月份上市")
        }
        return false
    }

    /**
     * Collapsed adds chartHeight to the pager and expanded subtracts it. For example, with a 900
     * px pager and a 300 px chartHeight, expanding sets 600 and collapsing restores 900.
     */
    fun updateChartHeight() {
        (mViewBinding.viewPager.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
            if (chartCollapsed) {
                layoutParams.height = mViewBinding.viewPager.height + chartHeight
            } else {
                // Skips shrinking when the pager is shorter than chartHeight, which would
                // otherwise give a negative height.
                if (mViewBinding.viewPager.height < chartHeight) {
                    return
                }
                layoutParams.height = mViewBinding.viewPager.height - chartHeight
            }
            mViewBinding.viewPager.layoutParams = layoutParams
        }
    }

    /**
     * After the base work, waits until the fragment is resumed before reloading, so the reload
     * never runs while it is paused.
     */
    override fun h0() {
        super.h0()
        lifecycleScope.launchWhenResumed { reloadData() }
    }

    /**
     * Runs on the main thread, as it must, because it changes view layout params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRequestLayout(event: LayoutEvent) {
        // A repeated event with the same state is ignored, so the height is never added or
        // subtracted twice in a row.
        if (chartCollapsed == event.collapsed) {
            return
        }
        chartCollapsed = event.collapsed
        updateChartHeight()
    }

    /**
     * 初始化子标签
     */
    override fun initTabs() {
        mViewBinding.ivUnread.visibility = View.GONE
        // Resets the shared flag so the tab listener starts from a state in which no chart is
        // shown.
        TrendFragment.isChartVisible = false
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 only expands the pager, and only when a chart is visible. Other tabs copy
                // the chart visibility into chartCollapsed and resize only when that value
                // changes.
                if (tab.position == 0) {
                    if (!TrendFragment.isChartVisible) {
                        return
                    }
                    chartCollapsed = false
                } else {
                    if (chartCollapsed == TrendFragment.isChartVisible) {
                        return
                    }
                    chartCollapsed = TrendFragment.isChartVisible
                }
                updateChartHeight()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // attach() needs the pager's adapter to be set already, and the labels come from menuItems
        // at the same positions that initViewPager uses for pages.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = menuItems[position].name
        }.attach()
    }

    override fun bindListeners() {
        super.bindListeners()
        // EventBus throws when the same subscriber registers twice, so the check allows this
        // method to run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Hides the unread badge whenever the login state is anything other than IN.
        UserManager.helper.loginState.observe(this) { state ->
            if (state != UserManager.LoginState.IN) {
                mViewBinding.ivUnread.visibility = View.GONE
            }
        }
        // Flips the price source and the button's alternate look together, then fetches the list
        // again so the new source takes effect.
        mViewBinding.ivPrice.bind {
            priceSwitched = !priceSwitched
            mViewBinding.ivPrice.apply {
                alternate = !alternate
                applyState()
            }
            reloadData()
        }
        // Cycles the first column's sort 1 -> 2 -> 3 and shows the matching icon. The other
        // column's sort resets to 1, so its icon is reset to match.
        mViewBinding.ilTitle.title3.bind {
            when (firstSortMode) {
                1 -> firstSortMode = 2
                2 -> firstSortMode = 3
                3 -> firstSortMode = 1
            }
            secondSortMode = 1
            mViewBinding.ilTitle.title4Text.setDrawable(R.mipmap.icon_sort, 3)
            // Clears the old icon before the new one is set. The title4 icon was reset just above
            // because secondSortMode went back to 1.
            mViewBinding.ilTitle.title3Text.setCompoundDrawables(null, null, null, null)
            when (firstSortMode) {
                1 -> {
                    mViewBinding.ilTitle.title3Text.setDrawable(R.mipmap.icon_sort, 3)
                }
                2 -> {
                    mViewBinding.ilTitle.title3Text.setDrawable(R.mipmap.icon_sort1, 3)
                }
                3 -> {
                    mViewBinding.ilTitle.title3Text.setDrawable(R.mipmap.icon_sort2, 3)
                }
                else -> {
                    mViewBinding.ilTitle.title3Text.setDrawable(R.mipmap.icon_sort, 3)
                }
            }
            // Sorting works on the cached list. Nothing happens if no data has arrived yet.
            futures?.let {
                setData(LoadType.Refresh, it)
            }
        }
        // The same cycle as title3 for the second column: tapping with secondSortMode 1 gives 2,
        // resets firstSortMode to 1, and sorts the cached list with the comparator chosen by
        // quoteDisplayMode.
        mViewBinding.ilTitle.title4.bind {
            when (secondSortMode) {
                1 -> secondSortMode = 2
                2 -> secondSortMode = 3
                3 -> secondSortMode = 1
            }
            firstSortMode = 1
            mViewBinding.ilTitle.title3Text.setDrawable(R.mipmap.icon_sort, 3)
            mViewBinding.ilTitle.title4Text.setCompoundDrawables(null, null, null, null)
            when (secondSortMode) {
                1 -> {
                    mViewBinding.ilTitle.title4Text.setDrawable(R.mipmap.icon_sort, 3)
                }
                2 -> {
                    mViewBinding.ilTitle.title4Text.setDrawable(R.mipmap.icon_sort1, 3)
                }
                3 -> {
                    mViewBinding.ilTitle.title4Text.setDrawable(R.mipmap.icon_sort2, 3)
                }
                else -> {
                    mViewBinding.ilTitle.title4Text.setDrawable(R.mipmap.icon_sort, 3)
                }
            }
            futures?.let {
                setData(LoadType.Refresh, it)
            }
        }
        mViewBinding.ivMessage.bind {
            (requireActivity() as ActivityMain).showMessageTab()
        }
    }

    override fun initViewPager(view: View) {
        super.initViewPager(view)
        // Sets the refresh spinner's start and end offsets to 0 and 80 px.
        swipeRefresh?.apply {
            setProgressViewOffset(false, 0, 80)
        }
        // Keeps all five pages alive at once, so switching tabs does not recreate their fragments.
        mViewBinding.viewPager.offscreenPageLimit = menuItems.size
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return menuItems.size
            }

            // Each page is a new TrendFragment whose menu item is passed under the "menu" key.
            // This is why MenuItem must be Parcelable.
            override fun createFragment(position: Int): Fragment {
                val menuItem = menuItems[position]
                return TrendFragment().apply {
                    arguments = bundleOf(
                        "menu" to menuItem
                    )
                }
            }
        }
    }

    override fun setData(loadType: LoadType?, data: List<Futures>) {
        futures = data
        // Main contracts are listed first again under a "主连" caption
        val list = data.filter {
            // Only serial entries are copied here. The copy gets the caption, so the original
            // objects in data and in futures keep theirs.
            it.isSerial
        }.map {
            it.copy().apply {
                caption = "${serial}主连"
            }
        }.toMutableList().also { result ->
            val data = when {
                // firstSortMode is checked before secondSortMode. Each header tap resets the other
                // mode to 1, so normally only one is active. For example, firstSortMode 2 sorts
                // with PriceAscComparator.
                firstSortMode == 1 && secondSortMode == 1 -> data
                firstSortMode == 3 -> {
                    data.sortedWith(PriceDescComparator())
                }
                firstSortMode == 2 -> {
                    data.sortedWith(PriceAscComparator())
                }
                // The comparator depends on what the price column currently shows. For example,
                // quoteDisplayMode 2 with secondSortMode 2 uses FuturesOffsetComparator.
                secondSortMode == 2 -> {
                    data.sortedWith(
                        when (quoteDisplayMode) {
                            1 -> FuturesPriceComparator()
                            2 -> FuturesOffsetComparator()
                            3 -> FuturesRateComparator()
                            else -> FuturesPriceSortComparator()
                        }
                    )
                }
                secondSortMode == 3 -> {
                    data.sortedWith(
                        when (quoteDisplayMode) {
                            1 -> PriceComparator2()
                            2 -> PriceOffsetComparator()
                            3 -> PriceRateComparator()
                            else -> PriceAscComparator()
                        }
                    )
                }
                else -> data
            }
            // The full sorted list follows the captioned copies, so each serial contract appears
            // twice: once in the top group and once in sorted order.
            result.addAll(data)
        }
        super.setData(loadType, list)
    }

    override fun createDataSource(loadType: LoadType?): ListDataSource<Futures> {
        // Repository call whose result depends on priceSwitched, so the price toggle changes the
        // data without any other state.
        return SubjectRepository.getInstance(requireContext()).fetchFutures(priceSwitched)
    }

    override fun createItem(model: Futures): ListItem<*> {
        return FuturesItem(model)
    }

    /**
     * Returns null, so the list has no header row.
     */
    override fun getHeaderModel(): ListItem<*>? {
        return null
    }

    override fun b0() {
        // Balances the registration in bindListeners, so the bus stops delivering LayoutEvent to
        // this instance.
        EventBus.getDefault().unregister(this)
        super.b0()
    }

    override fun f0(visible: Boolean) {
        // Schedules a reload only when called with visible false; the reload waits until the
        // fragment is resumed.
        if (!visible) {
            lifecycleScope.launchWhenResumed { reloadData() }
        }
    }

    /**
     * Nothing is restored from the bundle, so the list is always rebuilt from a fresh load.
     */
    override fun onRestore(bundle: Bundle?) {
        // ignore
    }

    /**
     * Carries a tab's code, index and name into a TrendFragment's arguments.
     */
    class MenuItem(var code: String, var index: Int, var name: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in the order code, index, name; createFromParcel must read them
            // in that same order.
            with(parcel) {
                writeString(code)
                writeInt(index)
                writeString(name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem {
                // The !! throws if a string was written as null; the codes in menuItems are never
                // null, including the empty one.
                return MenuItem(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Static fields keep their values for as long as the process lives, so a new HomeFragment
     * inherits the previous sort and display modes.
     */
    companion object {
        // Each mode cycles 1 -> 2 -> 3 -> 1; sort mode 1 leaves the list unsorted
        @JvmField
        var quoteDisplayMode = 1
        @JvmField
        var firstSortMode = 1
        @JvmField
        var secondSortMode = 1
    }
}
