/*
 * Downloads the first video URL from its launch extras to local storage and then plays it in a
 * VideoView with media controls. initEvents starts the download through SubjectRepository and
 * shows a progress indicator. It observes the result on the main thread, bound to the activity's
 * lifecycle. A successful download sets the file as the video path and starts playback, while an
 * error only hides the progress.
 */
package zalbetor.apk.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.MediaController
import app.base.BindingActivity
import app.collections.SubjectRepository
import statusbar.StatusBarUtils
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import java.io.File
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.binding.VideoViewBinding

class ActivityVideoView : BindingActivity<VideoViewBinding>(VideoViewBinding::inflate) {

    private lateinit var urls: ArrayList<String>

    /**
     * Builds the launch intent; the page index is always DEFAULT_INDEX.
     */
    object IntentBuilder {
        fun createIntent(context: Context, urls: ArrayList<String>): Intent {
            return Intent(context, ActivityVideoView::class.java).apply {
                putExtra("index", DEFAULT_INDEX)
                putStringArrayListExtra("urls", urls)
            }
        }

    }

    override fun readArguments(arguments: Bundle) {
        val index = arguments.getInt("index")
        urls = arguments.getStringArrayList("urls") as ArrayList<String>
    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarUtils.fitTitleBar(this, null)
        StatusBarUtils.init(this)
    }

    override fun initEvents() {
        val mc = MediaController(this)
        binding.videoView.setMediaController(mc)

        // Only the first URL is played, so the list must not be empty.
        val url = urls[0]
        // getExternalFilesDir can return null when external storage is unavailable, hence the
        // fallback to internal files.
        val parent = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: filesDir
        // The file name is the text after the last slash: "videos/clip.mp4" gives "clip.mp4", and
        // a URL with no slash is used whole.
        val filename = url.substring(url.lastIndexOf("/") + 1)
        showProgress(true)
        val download = SubjectRepository.getInstance(this)
            .downloadFile(url, parent, filename)
        // Results are delivered on the main thread
        val observed = download.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        (observed.compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle<File>()) as Single<File>)
            .subscribe(object : SingleObserver<File> {
                // Runs on the main thread, so it can touch the VideoView directly.
                override fun onSuccess(file: File) {
                    dismissProgress()
                    binding.videoView.setVideoPath(file.path)
                    binding.videoView.start()
                }

                override fun onError(e: Throwable) {
                    dismissProgress()
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    companion object {
        /**
         * Page index that IntentBuilder puts in the intent.
         */
        const val DEFAULT_INDEX = 0

        /** IntentBuilder.createIntent, under the name the staff's tender detail calls. */
        fun createIntent(context: Context, urls: ArrayList<String>): Intent = IntentBuilder.createIntent(context, urls)
    }

}
