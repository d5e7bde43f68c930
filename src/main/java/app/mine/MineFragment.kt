/*
 * Builds the account ("mine") screen: the user's avatar and name, a balance panel, a
 * receivable/payable panel, order and purchase shortcuts, a two-column tool grid and logistics
 * order counts. refresh() reloads the current user from SubjectRepository. The login-state
 * observer calls refreshUserInfo(), which decides which panels show from user.type and canAccess
 * permission keys, then starts the money and count requests. The eye-icon flags isBalanceVisible
 * and isPostMoneyVisible decide whether amounts are shown or masked. loadMoneyInfo caches
 * logisticsMoney, which openMoneyDetail needs. adapterProduce is created in onViewReady and must
 * exist before refreshUserInfo fills it.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base.BindingFragment
import app.base.CallbackDispatcher2
import app.lifecycle.bindLifecycle
import click.click
import app.collections.SubjectRepository
import app.format.toMoneyHtml
import app.items.MineToolItemAdapter
import app.remote.api.BindingHolder
import app.remote.api.CompleteHandler
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration as SpacingDecoration
import app.user.AboutLinks as ClickChecker
import app.user.UserManager
import com.bumptech.glide.Glide
import com.yanzhenjie.album.Album
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import zalbetor.apk.R
import app.binding.MineBinding as FragmentMineBinding
import zalbetor.apk.model.LogisticsMineMoney
import zalbetor.apk.model.SolicitOrderCountList as StatResult
import zalbetor.apk.ui.ActivityMain
import zalbetor.apk.ui.login.ActivityLogin
import zalbetor.apk.ui.mine.ActivityBills
import zalbetor.apk.ui.mine.ActivityInvest
import zalbetor.apk.ui.mine.ActivityInvoice
import zalbetor.apk.ui.mine.ActivityInvoices
import zalbetor.apk.ui.mine.ActivitySetting
import zalbetor.apk.ui.mine.logistics.ActivityManager
import zalbetor.apk.ui.mine.logistics.ActivityMoney
import zalbetor.apk.ui.mine.logistics.ActivityOrder
import zalbetor.apk.ui.mine.ActivityProviderManager as ActivityProviderManager1
import zalbetor.apk.ui.mine.ActivityPrinceLast as ActivityProviderManager2
import zalbetor.apk.ui.mine.purchase.ActivityPurchases

/**
 * Also listens for taps on the tool grid: FlexibleAdapter calls onItemClick with the tapped
 * position, and a true return marks the tap as handled.
 */
class MineFragment : BindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate),
    FlexibleAdapter.OnItemClickListener {

  companion object {
    /**
     * Passed to the adapter's setMode; FlexibleAdapter's mode 0 is its idle mode, so tapping a
     * tool never leaves it marked as selected.
     */
    const val DEFAULT_INDEX = 0

    /** The fragment's binding, for the Java callbacks of its requests. */
    @JvmStatic
    fun getViewBinding(fragment: MineFragment): FragmentMineBinding = fragment.mViewBinding
  }

  /**
   * Starts false, so the balance shows as "******" until the eye icon in mineAccount is tapped;
   * refreshAccountMoney reads it without any network call.
   */
  var isBalanceVisible = false
  /**
   * Read inside loadMoneyInfo's result callback, so flipping it only changes the panel after
   * refreshPostMoney has fetched the money again.
   */
  var isPostMoneyVisible = false

  /**
   * Assigned in onViewReady; any refreshUserInfo call before that throws, because it calls
   * updateDataSet on this adapter.
   */
  lateinit var adapterProduce: FlexibleAdapter<IFlexible<*>>

  /**
   * Last successful loadMoneyInfo result. It is null until the first response arrives, and
   * openMoneyDetail does nothing while it is null. It is never reset to null here.
   */
  var logisticsMoney: LogisticsMineMoney? = null

  /**
   * The id values 1, 2 and 5 are the keys onItemClick switches on; the resource ids only feed the
   * tile's title, text and icon.
   */
  val invoiceItem = MineToolItem(
      1,
      R.string.mine_tool_title1,
      R.string.mine_tool_content1,
      R.mipmap.icon_mine_tool1,
  )

  val contractItem = MineToolItem(
      2,
      R.string.mine_tool_title2,
      R.string.mine_tool_content2,
      R.mipmap.icon_mine_tool2,
  )

  val supplyItem = MineToolItem(
      5,
      R.string.mine_tool_title4,
      R.string.mine_tool_content4,
      R.mipmap.icon_mine_tool4,
  )

  override fun readArguments(bundle: Bundle?) {

  }

  /**
   * show()/hide() fragment transactions do not call onResume, so the screen also refreshes here
   * each time it becomes visible again.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) refresh()
  }

  override fun onViewReady() {
    // The count badges stay hidden until a stat result with non-zero values arrives.
    mViewBinding.mineLogisticesOrder.tvCount1.isVisible = false
    mViewBinding.mineLogisticesOrder.tvCount2.isVisible = false
    mViewBinding.mineLogisticesOrder.tvCount3.isVisible = false

    // Stops the grid from scrolling on its own, so scroll gestures reach the layout that contains
    // it.
    mViewBinding.mineTool.recyclerView.isNestedScrollingEnabled = false

    mViewBinding.mineTool.recyclerView.layoutManager = SmoothScrollGridLayoutManager(
        requireContext(),
        2
    )
    mViewBinding.mineTool.recyclerView.setHasFixedSize(true)
    mViewBinding.mineTool.recyclerView.itemAnimator = DefaultItemAnimator()
    // Starts with no items and this fragment as the click listener; refreshUserInfo supplies the
    // real list through updateDataSet.
    adapterProduce = FlexibleAdapter<IFlexible<*>>(null, this).apply {
      setMode(DEFAULT_INDEX)
    }
    // Adds the spacing offset between tiles and, because withEdge is true, along the grid's outer
    // edges as well.
    val decoration = SpacingDecoration(requireContext())
    decoration.withOffset(5)
    decoration.withEdge(true)
    mViewBinding.mineTool.recyclerView.addItemDecoration(decoration)
    mViewBinding.mineTool.recyclerView.adapter = adapterProduce
  }

  override fun initData() {

  }

  override fun onResume() {
    super.onResume()

    // The refresh runs again every time the screen resumes, as well as on pull-to-refresh and when
    // the fragment is shown again.
    refresh()
  }

  override fun initEvents() {
    // Both branches do the same thing, so any login-state change, including logout, rebuilds every
    // panel. The observer is tied to this fragment's lifecycle.
    UserManager.Companion.helper.loginState.observe(this) {
      when (it) {
        UserManager.LoginState.IN -> {
          refreshUserInfo()
        }
        else -> {
          refreshUserInfo()
        }
      }
    }

    // refresh() is the step that clears the spinner when its request completes.
    mViewBinding.refreshLayout.setOnRefreshListener(this::refresh)

    mViewBinding.tvName.click {
      openLoginIfNeeded()
    }
    mViewBinding.ivUser.click {
      if (UserManager.Companion.helper.loadUser() == null) {
        openLoginIfNeeded()
      } else {
        // Only a logged-in user gets the picker: one image, camera allowed, four columns. The
        // picked result goes to CallbackDispatcher2, and the header is redrawn right after.
        Album.image(context)
          .singleChoice()
          .camera(true)
          .columnCount(4)
          .onResult {
            CallbackDispatcher2(12, this).onAction(it)
            refreshUserInfo()
          }
          .start()
      }
    }

    mViewBinding.tvSetting.click {
      startActivity(Intent(requireContext(), ActivitySetting::class.java))
    }

    // Only redraws the panel from the cached user; nothing is fetched.
    mViewBinding.mineAccount.ivMoney.click {
      isBalanceVisible = !isBalanceVisible
      refreshAccountMoney()
    }
    // The bill and recharge entries share one permission key. The checks run in order: no user
    // opens login, a missing permission shows a toast, and otherwise the screen opens.
    mViewBinding.mineAccount.tvBill.click {
      if (UserManager.Companion.helper.loadUser() == null) {
        openLoginIfNeeded()
      } else if (UserManager.Companion.helper.canAccess("my_transaction_recharge")) {
        startActivity(Intent(requireContext(), ActivityBills::class.java))
      } else {
        showToastRes(R.string.no_permission)
      }
    }
    mViewBinding.mineAccount.tvIn.click {
      if (UserManager.Companion.helper.loadUser() == null) {
        openLoginIfNeeded()
      } else if (UserManager.Companion.helper.canAccess("my_transaction_recharge")) {
        startActivity(Intent(requireContext(), ActivityInvest::class.java))
      } else {
        showToastRes(R.string.no_permission)
      }
    }
    // refreshPostMoney calls loadMoneyInfo again, and the new mask state applies when that
    // response arrives.
    mViewBinding.mineAccountPost.ivMoney.click {
      isPostMoneyVisible = !isPostMoneyVisible
      refreshPostMoney()
    }
    // All four targets open the same detail screen, and do nothing until logisticsMoney has
    // loaded.
    mViewBinding.mineAccountPost.root.click {
      openMoneyDetail()
    }
    mViewBinding.mineAccountPost.tvMoney.click {
      openMoneyDetail()
    }
    mViewBinding.mineAccountPost.flow1.click {
      openMoneyDetail()
    }
    mViewBinding.mineAccountPost.flow2.click {
      openMoneyDetail()
    }
    // Index 0 means all orders; the four tabs pass 1 to 4 to openOrderByType.
    mViewBinding.mineLogisticesOrder.root.click {
      openOrderByType(0)
    }
    mViewBinding.mineLogisticesOrder.tvOrderAll.click {
      openOrderByType(0)
    }
    mViewBinding.mineLogisticesOrder.tvOrder1.click {
      openOrderByType(1)
    }
    mViewBinding.mineLogisticesOrder.tvOrder2.click {
      openOrderByType(2)
    }
    mViewBinding.mineLogisticesOrder.tvOrder3.click {
      openOrderByType(3)
    }
    mViewBinding.mineLogisticesOrder.tvOrder4.click {
      openOrderByType(4)
    }

    // Without a current user this tap does nothing; it does not offer login.
    mViewBinding.mineLogisticesManager.root.click {
      if (UserManager.Companion.helper.getCurrentUser() != null) {
        startActivity(
            Intent(
                requireContext(),
                ActivityManager::class.java
            )
        )
      }
    }

    // The five shortcuts map to tabs 0 to 4 of the main activity's order page.
    mViewBinding.mineOrder.tvOrder1.click {
      openOrderTab(0)
    }
    mViewBinding.mineOrder.tvOrder2.click {
      openOrderTab(1)
    }
    mViewBinding.mineOrder.tvOrder3.click {
      openOrderTab(2)
    }
    mViewBinding.mineOrder.tvOrder4.click {
      openOrderTab(3)
    }
    mViewBinding.mineOrder.tvOrder5.click {
      openOrderTab(4)
    }
    // The label, "send" and "receive" entries all open tab 0; only "done" opens tab 1.
    mViewBinding.minePurchase.tvLabelPurchases.click {
      openPurchases(0)
    }
    mViewBinding.minePurchase.tvPurchasesMenuSend.click {
      openPurchases(0)
    }
    mViewBinding.minePurchase.tvPurchasesMenuReceive.click {
      openPurchases(0)
    }
    mViewBinding.minePurchase.tvPurchasesMenuDone.click {
      openPurchases(1)
    }
  }

  override fun onItemClick(
    view: View,
    position: Int
  ): Boolean {
    // When ClickChecker.canClick() is false, the tap is ignored and reported as unhandled.
    if (!ClickChecker.canClick()) {
      return false
    }

    // A position holding anything other than a MineToolItemAdapter, and any unmatched id further
    // down, returns false.
    val item = (adapterProduce.getItem(position) as? MineToolItemAdapter) ?: return false
    when (item.tool.id) {
      1 -> {
        // For invoices the permission is checked before login. A type 0 user goes to
        // ActivityInvoices and any other type, for example 3, to ActivityInvoice.
        if (UserManager.Companion.helper.canAccess("my_transaction_invoice")) {
          val user = UserManager.Companion.helper.getCurrentUser()
          if (user == null) {
            openLoginIfNeeded()
          } else {
            startActivity(if (user.type != 0) Intent(
                requireContext(),
                ActivityInvoice::class.java
            ) else Intent(requireContext(), ActivityInvoices::class.java))
          }
        } else {
          showToastRes(R.string.no_permission)
        }
        return true
      }
      // Ids 2 and 3 only show a toast, with or without the permission, and always report the tap
      // as handled.
      2 -> {
        return if (UserManager.Companion.helper.canAccess("my_transaction_contract")) {
          showToastRes(R.string.todo)
          true
        } else {
          showToastRes(R.string.no_permission)
          true
        }
      }
      3 -> {
        return if (UserManager.Companion.helper.canAccess("my_transaction_aftermarket")) {
          showToastRes(R.string.todo)
          true
        } else {
          showToastRes(R.string.no_permission)
          true
        }
      }
      // For supply the login check comes first. Type 0 opens ActivityProviderManager2 and type 3
      // opens ActivityProviderManager1. Other types open nothing but still return true.
      5 -> {
        return if (UserManager.Companion.helper.loadUser() == null) {
          openLoginIfNeeded()
          true
        } else if (UserManager.Companion.helper.canAccess("my_transaction_supply")) {
          val user = UserManager.Companion.helper.getCurrentUser()
          if (user != null) {
            if (user.type == 0) {
              startActivity(
                  Intent(
                      requireContext(),
                      ActivityProviderManager2::class.java
                  )
              )
            } else {
              if (user.type == 3) {
                startActivity(Intent(requireContext(), ActivityProviderManager1::class.java))
              }
            }
          }
          true
        } else {
          showToastRes(R.string.no_permission)
          true
        }
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Checks the user again, so callers that already checked can call this freely.
   */
  private fun openLoginIfNeeded() {
    if (UserManager.Companion.helper.loadUser() == null)
      startActivity(ActivityLogin.LoginIntents.createIntent(requireContext()))
  }

  /**
   * The host must be ActivityMain, or the cast throws. pendingTab is set before the simulated
   * click on llOrder, so the order page can read the tab when it opens.
   */
  private fun openOrderTab(index: Int) {
    if (UserManager.Companion.helper.loadUser() == null) {
      openLoginIfNeeded()
    } else if (!UserManager.Companion.helper.canAccess("my_transaction_myOrder")) {
      showToastRes(R.string.no_permission)
    } else {
      (requireActivity() as ActivityMain).apply {
        orderFragment.pendingTab = index
        binding.llOrder.performClick()
      }
    }
  }

  /**
   * Type 0 opens ActivityOrder with the index as the "index" extra. Type 4 switches the main
   * activity to supplierOrderFragment at that tab. Other types, or no user, do nothing; the null
   * branch only completes the when.
   */
  private fun openOrderByType(index: Int) {
    UserManager.Companion.helper.getCurrentUser()?.apply {
      when (type) {
        0 ->
          startActivity(
              Intent(
                  requireContext(),
                  ActivityOrder::class.java
              ).putExtra("index", index)
          )
        4 ->
          (requireActivity() as ActivityMain).apply {
            supplierOrderFragment.pendingTab = index
            binding.llOrder.performClick()
          }
        else -> null
      }
    }
  }

  /**
   * The cached result goes to ActivityMoney under the "Data" key, so the detail screen shows the
   * amounts from the last fetch.
   */
  private fun openMoneyDetail() {
    logisticsMoney?.let {
      startActivity(
          Intent(
              requireContext(),
              ActivityMoney::class.java
          ).putExtra("Data", it)
      )
    }
  }

  /**
   * Fetches with the user's ticket and delivers the result on the main thread, bound to this
   * fragment's lifecycle. The result is cached, then the three amounts are shown or masked
   * according to isPostMoneyVisible when the response arrives.
   */
  private fun loadMoneyInfo() {
    SubjectRepository.getInstance(requireContext()).fetchLogisticsMineMoney(
        UserManager.Companion.helper.getTicket()
    ).observeOn(AndroidSchedulers.mainThread())
        .bindLifecycle(this)
        .subscribe(object : BindingHolder<LogisticsMineMoney>(requireContext()) {
          override fun onResult(result: LogisticsMineMoney) {
            logisticsMoney = result
            if (isPostMoneyVisible) {
              mViewBinding.mineAccountPost.ivMoney.setImageResource(R.mipmap.icon_see)
              mViewBinding.mineAccountPost.tvMoney.text =
                result.totalAmount.toMoneyHtml(requireContext())
              mViewBinding.mineAccountPost.tvShould.text =
                result.shouldAmount.toMoneyHtml(requireContext())
              mViewBinding.mineAccountPost.tvHad.text =
                result.hadAmount.toMoneyHtml(requireContext())
            } else {
              mViewBinding.mineAccountPost.ivMoney.setImageResource(R.mipmap.icon_nosee)
              mViewBinding.mineAccountPost.tvMoney.text = "******"
              mViewBinding.mineAccountPost.tvShould.text =
                  "******"
              mViewBinding.mineAccountPost.tvHad.text = "******"
            }
          }
        })
  }

  /**
   * Starts from an already-completed Completable so the chain always finishes and the spinner
   * clears, even when nobody is logged in.
   */
  private fun refresh() {
    var request = Completable.complete()
    if (UserManager.Companion.helper.isLoggedIn) {
      // Each emitted user goes to UserLoadHandler, and ignoreElements turns the stream into a
      // Completable that finishes when the fetch ends.
      request = request.andThen(
          SubjectRepository.getInstance(requireContext())
              .fetchUser()
              .observeOn(AndroidSchedulers.mainThread())
              .bindLifecycle(this)
              .doOnNext(UserLoadHandler(this)::invoke)
              .ignoreElements()
      )
    }

    request.observeOn(AndroidSchedulers.mainThread())
        .bindLifecycle(this)
        .subscribe(object : CompleteHandler(requireContext()) {
          override fun onCompleted() {
            mViewBinding.refreshLayout.isRefreshing = false
          }
        })
  }

  /**
   * Recomputes every panel from the cached current user and permissions. Besides setting
   * visibility, it starts the money and order-count requests.
   */
  fun refreshUserInfo() {
    val user = UserManager.Companion.helper.getCurrentUser()

    if (user == null) {
      mViewBinding.ivUser.setImageResource(R.mipmap.icon_head_default)
      mViewBinding.tvName.setText(R.string.mine_unlogin_name)
      mViewBinding.companyName.setText(R.string.mine_unlogin_company)
    } else {
      Glide.with(this)
          .load(user.icon)
          .placeholder(R.mipmap.icon_head_default)
          .error(R.mipmap.icon_head_default)
          .circleCrop()
          .into(mViewBinding.ivUser)

      mViewBinding.tvName.text = "您好，${user.nick ?: ""}"
      mViewBinding.companyName.text = user.company ?: ""
    }

    // Runs before the panel rules below, so the money panels follow the same user as the rest of
    // the screen.
    refreshPostMoney()
    refreshAccountMoney()

    // Visibility per case: no user shows the panel, type 0 needs "my_transaction_myOrder", type 4
    // hides it, and any other type, for example 3, shows it.
    mViewBinding.mineOrder.root.isVisible = false
    if (UserManager.Companion.helper.getCurrentUser() == null)
      mViewBinding.mineOrder.root.isVisible = true
    else if (UserManager.Companion.helper.getCurrentUser()?.type == 0)
      mViewBinding.mineOrder.root.isVisible =
          UserManager.Companion.helper.canAccess("my_transaction_myOrder")
    else if (UserManager.Companion.helper.getCurrentUser()?.type == 4) {
      mViewBinding.mineOrder.root.isVisible = false
    } else
      mViewBinding.mineOrder.root.isVisible = true

    // Hidden by default. Logged out shows the receive and done entries. Type 0 with
    // "my_transaction_purchase" uses label mine_purchases and hides send. Type 3 uses
    // mine_purchases2 and shows send instead of receive. Other types keep it hidden.
    mViewBinding.minePurchase.root.isVisible = false
    if (UserManager.Companion.helper.getCurrentUser() == null) {
      mViewBinding.minePurchase.root.isVisible = true
      mViewBinding.minePurchase.tvPurchasesMenuSend.isVisible = false
      mViewBinding.minePurchase.tvPurchasesMenuReceive.isVisible = true
      mViewBinding.minePurchase.tvPurchasesMenuDone.isVisible = true
    } else {
      if (UserManager.Companion.helper.getCurrentUser()?.type == 0) {
        if (UserManager.Companion.helper.canAccess("my_transaction_purchase")) {
          mViewBinding.minePurchase.root.isVisible = true
          mViewBinding.minePurchase.tvLabelPurchases.setText(R.string.mine_purchases)
          mViewBinding.minePurchase.tvPurchasesMenuSend.isVisible = false
          mViewBinding.minePurchase.tvPurchasesMenuReceive.isVisible = true
        }
      } else if (UserManager.Companion.helper.getCurrentUser()?.type == 3) {
        mViewBinding.minePurchase.root.isVisible = true
        mViewBinding.minePurchase.tvLabelPurchases.setText(R.string.mine_purchases2)
        mViewBinding.minePurchase.tvPurchasesMenuSend.isVisible = true
        mViewBinding.minePurchase.tvPurchasesMenuReceive.isVisible = false
      }
    }

    // Logged out gets invoice and contract. Type 0 gets invoice and supply, each only if
    // permitted. Type 3 gets both, and type 4 gets invoice only. Any other type gets an empty
    // list, which hides the tool panel.
    val items = mutableListOf<IFlexible<*>>()
    val toolUser = UserManager.Companion.helper.getCurrentUser()
    if (toolUser == null) {
      items.add(MineToolItemAdapter(invoiceItem))
      items.add(MineToolItemAdapter(contractItem))
    } else when (toolUser.type) {
      0 -> {
        if (UserManager.Companion.helper.canAccess("my_transaction_invoice")) items.add(
            MineToolItemAdapter(invoiceItem)
        )
        if (UserManager.Companion.helper.canAccess("my_transaction_supply")) items.add(
            MineToolItemAdapter(supplyItem)
        )
      }

      3 -> {
        items.add(MineToolItemAdapter(invoiceItem))
        items.add(MineToolItemAdapter(supplyItem))
      }

      4 -> {
        items.add(MineToolItemAdapter(invoiceItem))
      }
    }
    adapterProduce.updateDataSet(items)
    mViewBinding.mineTool.root.isVisible = items.isNotEmpty()

    // Type 0 needs "my_transaction_logistics_order", type 4 always sees the panel, and everyone
    // else, including logged-out users, does not.
    mViewBinding.mineLogisticesOrder.root.isVisible = false
    if (UserManager.Companion.helper.getCurrentUser()?.type == 0)
      mViewBinding.mineLogisticesOrder.root.isVisible =
          UserManager.Companion.helper.canAccess("my_transaction_logistics_order")
    else if (UserManager.Companion.helper.getCurrentUser()?.type == 4) {
      mViewBinding.mineLogisticesOrder.root.isVisible = true
    }

    // Badges are hidden again before each fetch, so counts from an earlier user or fetch are not
    // left on screen.
    mViewBinding.mineLogisticesOrder.tvCount1.isVisible = false
    mViewBinding.mineLogisticesOrder.tvCount2.isVisible = false
    mViewBinding.mineLogisticesOrder.tvCount3.isVisible = false
    // Counts are requested only when the panel is visible, so hidden panels cost no request.
    if (mViewBinding.mineLogisticesOrder.root.isVisible) {
      SubjectRepository.getInstance(requireContext()).fetchStatResult(
          UserManager.Companion.helper.getTicket()
      ).observeOn(AndroidSchedulers.mainThread())
          .bindLifecycle(this)
          .subscribe(object : BindingHolder<StatResult>(requireContext()) {
            override fun onResult(result: StatResult) {
              // A badge appears only for a non-zero count: uncharge 3 shows "3笔", while 0 stays
              // hidden.
              mViewBinding.mineLogisticesOrder.tvCount1.text = "${result.uncharge}笔"
              mViewBinding.mineLogisticesOrder.tvCount1.isVisible = result.uncharge != 0
              mViewBinding.mineLogisticesOrder.tvCount2.text = "${result.wait}笔"
              mViewBinding.mineLogisticesOrder.tvCount2.isVisible = result.wait != 0
              mViewBinding.mineLogisticesOrder.tvCount3.text = "${result.notSettle}笔"
              mViewBinding.mineLogisticesOrder.tvCount3.isVisible = result.notSettle != 0
            }
          })
    }

    // Only type 0 users with the same logistics-order permission see the manager entry.
    mViewBinding.mineLogisticesManager.root.isVisible = false
    if (UserManager.Companion.helper.getCurrentUser()?.type == 0)
      mViewBinding.mineLogisticesManager.root.isVisible =
          UserManager.Companion.helper.canAccess("my_transaction_logistics_order")
  }

  /**
   * The panel starts hidden. Logged out, the amounts are masked but the panel stays hidden. Type 4
   * gets receivable labels and type 0 gets payable labels, the latter only with
   * "my_transaction_logistics_money"; both then call loadMoneyInfo to fill the amounts.
   */
  private fun refreshPostMoney() {
    mViewBinding.mineAccountPost.root.isVisible = false
    val user = UserManager.Companion.helper.getCurrentUser()
    if (user == null) {
      mViewBinding.mineAccountPost.ivMoney.setImageResource(R.mipmap.icon_nosee)
      mViewBinding.mineAccountPost.tvMoney.text = "******"
      mViewBinding.mineAccountPost.tvShould.text = "******"
      mViewBinding.mineAccountPost.tvHad.text = "******"
    } else {
      when (user.type) {
        4 -> {
          mViewBinding.mineAccountPost.root.isVisible = true
          mViewBinding.mineAccountPost.tvLabel.text = "应收款"
          mViewBinding.mineAccountPost.tvStatus.text = "已收款"
          loadMoneyInfo()
        }
        0 -> {
          if (UserManager.Companion.helper.canAccess("my_transaction_logistics_money")) {
            mViewBinding.mineAccountPost.root.isVisible = true
            mViewBinding.mineAccountPost.tvLabel.text = "待付款"
            mViewBinding.mineAccountPost.tvStatus.text = "已付款"
            loadMoneyInfo()
          }
        }
        else -> {
        }
      }
    }
  }

  /**
   * Reads user.balance from the cached user, with no fetch. Logged out shows the panel masked.
   * Type 0 needs "my_transaction_recharge". Type 4 never sees it, and other types always do.
   */
  private fun refreshAccountMoney() {
    mViewBinding.mineAccount.root.isVisible = false
    val user = UserManager.Companion.helper.getCurrentUser()
    if (user == null) {
      mViewBinding.mineAccount.root.isVisible = true
      mViewBinding.mineAccount.ivMoney.setImageResource(R.mipmap.icon_nosee)
      mViewBinding.mineAccount.tvBalance.text = "******"
    } else {
      when (user.type) {
        0 -> {
          if (UserManager.Companion.helper.canAccess("my_transaction_recharge")) {
            mViewBinding.mineAccount.root.isVisible = true
            if (isBalanceVisible) {
              mViewBinding.mineAccount.ivMoney.setImageResource(R.mipmap.icon_see)
              mViewBinding.mineAccount.tvBalance.text =
                user.balance.toMoneyHtml(requireContext())
            } else {
              mViewBinding.mineAccount.ivMoney.setImageResource(R.mipmap.icon_nosee)
              mViewBinding.mineAccount.tvBalance.text = "******"
            }
          }
        }
        4 -> {}
        else -> {
          mViewBinding.mineAccount.root.isVisible = true
          if (isBalanceVisible) {
            mViewBinding.mineAccount.ivMoney.setImageResource(R.mipmap.icon_see)
            mViewBinding.mineAccount.tvBalance.text =
              user.balance.toMoneyHtml(requireContext())
          } else {
            mViewBinding.mineAccount.ivMoney.setImageResource(R.mipmap.icon_nosee)
            mViewBinding.mineAccount.tvBalance.text = "******"
          }
        }
      }
    }
  }

  /**
   * Checks run in order: no user opens login, a missing purchase permission shows a toast, and
   * otherwise ActivityPurchases opens at the given "index" tab.
   */
  private fun openPurchases(index: Int) {
    if (UserManager.Companion.helper.loadUser() == null) {
      openLoginIfNeeded()
    } else if (!UserManager.Companion.helper.canAccess("my_transaction_purchase")) {
      showToastRes(R.string.no_permission)
    } else
      startActivity(Intent(requireContext(), ActivityPurchases::class.java).putExtra("index", index))
  }

  /**
   * Data for one tool tile. The id is matched in onItemClick, and the resource ids are read
   * through the fields exposed to Java.
   */
  class MineToolItem(
    val id: Int,
    @JvmField
    val titleRes: Int,
    @JvmField
    val contentRes: Int,
    @JvmField
    val iconRes: Int,
  )
}
