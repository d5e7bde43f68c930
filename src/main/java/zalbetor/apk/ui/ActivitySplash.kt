/*
 * Shows a launch screen with a version label, then opens ActivityMain after one second and
 * finishes itself. When it is started again from the launcher into a task that already has
 * activities, it finishes at once instead.
 */
package zalbetor.apk.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.task.SplashClickListener
import statusbar.StatusBarUtils as ActivityStyler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.SplashBinding as ActivitySplashBinding

class ActivitySplash : BindingActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun readArguments(arguments: Bundle) {
    }

    override fun initData() {
        binding.layout.setOnClickListener(SplashClickListener())
    }

    override fun initView() {
        ActivityStyler.prepare(this)
        ActivityStyler.apply(this)
    }

    override fun initEvents() {
        // Not being task root means other activities already sit below it. A MAIN plus LAUNCHER
        // intent here is a relaunch from the home screen, so finishing returns the user to the
        // running task rather than restarting the app.
        if (!isTaskRoot) {
            if (intent != null) {
                val action = intent.action
                val category = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                if (category && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        binding.version.text = "Version 2.4.4"
        // lifecycleScope cancels the delayed start if the activity is destroyed before the second
        // passes, so ActivityMain is not opened after the user has left.
        lifecycleScope.launch {
            delay(1000L)
            startActivity(Intent(this@ActivitySplash, ActivityMain::class.java))
            finish()
        }
    }


}
