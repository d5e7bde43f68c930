/*
 * Hosts a quote-info screen in one container, starting with the portrait fragment and swapping
 * between a portrait and a landscape fragment when the device orientation changes. The screen
 * takes a Futures parcel from its arguments and keeps it, with a product-info listener, in
 * companion fields that other pages read through currentFutures. Both fields are cleared in
 * onDestroy, so they hold values only while an instance is alive. The first fragment goes in
 * through a replace, and later swaps hide the current fragment and show the other one, so both
 * keep their state once added.
 */
package zalbetor.apk.ui.home

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.base.PresenterBindingFragment
import app.garrerio.QuoteInfoLandFragment
import app.garrerio.FragmentQuoteInfoPort as QuoteInfoPortFragment
import kotlinx.coroutines.delay
import zalbetor.apk.R
import app.binding.ActivityQuoteInfoBinding
import zalbetor.apk.model.Futures
import zalbetor.apk.ui.widget.ProductInfoView

class ActivityQuoteInfo :
        BindingActivity<ActivityQuoteInfoBinding>(ActivityQuoteInfoBinding::inflate) {
    companion object {
        /**
         * Static and shared across instances, so a second instance of this activity overwrites the
         * value set by the first.
         */
        @JvmField var productInfoListener: ProductInfoView.DataMode ?= null
        @JvmField var futures: Futures ?= null

        /** futures under the name the candle pages read. */
        val currentFutures: Futures? get() = futures
    }
    private val portraitFragment = QuoteInfoPortFragment()//竖屏Fragment
    private val landscapeFragment = QuoteInfoLandFragment()//横屏
    /**
     * Tracks which fragment is showing, so each orientation change knows which one to hide.
     */
    private var currentFragment: PresenterBindingFragment<*, *> ?= null

    override fun initEvents() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flQuetoInfo, portraitFragment)
        transaction.commit()
        currentFragment = portraitFragment
        // let the sensor decide the orientation once the first fragment is shown
        lifecycleScope.launchWhenStarted {
            delay(500)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun initData() { }

    override fun initView() { }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val transaction = supportFragmentManager.beginTransaction()
                // Hiding instead of removing keeps the old fragment attached, so its views and
                // presenter survive a rotate back.
                currentFragment?.let { transaction.hide(it) }
                // This is needed only the first time landscape appears; adding the same fragment
                // again would throw.
                if (!landscapeFragment.isAdded) transaction.add(R.id.flQuetoInfo, landscapeFragment)
                transaction.show(landscapeFragment)
                transaction.commit()
                currentFragment = landscapeFragment
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val transaction = supportFragmentManager.beginTransaction()
                currentFragment?.let { transaction.hide(it) }
                if (!portraitFragment.isAdded) transaction.add(R.id.flQuetoInfo, portraitFragment)
                transaction.show(portraitFragment)
                transaction.commit()
                currentFragment = portraitFragment
            }
        }
    }

    override fun readArguments(savedInstanceState: Bundle) {
        // A missing "Futures" entry makes the !! throw, so callers must always put one in the
        // arguments.
        futures = savedInstanceState.getParcelable("Futures")!!
    }

    override fun onDestroy() {
        futures = null
        productInfoListener = null
        super.onDestroy()
    }


}
