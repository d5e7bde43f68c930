/*
 * Lists contract page images as previews and lets the user open them full screen or download them
 * all. The launch extras supply the title, URL list and whether the download button shows.
 * initView builds the adapter and initEvents fills it with one ContractPreviewItem per URL. A tap
 * passes that position and the whole list to ActivityPhotoReview. The download button checks
 * storage permissions and then fetches every URL in order into one folder.
 * ContractDownloadCallback receives all resulting files together on the main thread.
 */
package zalbetor.apk.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base.BindingActivity
import app.collections.SubjectRepository
import app.items.ContractPreviewItem
import app.media.ContractDownloadCallback
import app.user.AboutLinks
import click.click
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import zalbetor.apk.R
import app.binding.ContractReviewBinding
import zalbetor.apk.ui.ActivityPhotoReview

class ActivityContractReview :
    BindingActivity<ContractReviewBinding>(ContractReviewBinding::inflate),
    eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    /**
     * Created in initView and filled in initEvents, so initView must run first.
     */
    private lateinit var adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>
    private var title: String = ""
    private lateinit var urls: ArrayList<String>
    /**
     * readArguments replaces this with getBoolean, which gives false when "can_download" is
     * absent.
     */
    private var canDownload: Boolean = true

    companion object {
        /** The first page, as the quote detail's document observer reads it. */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Intents from here use the quote document title and always hide the download button.
     */
    object IntentBuilder {
        @JvmStatic
        fun createIntent(context: Context, urls: ArrayList<String>): Intent {
            return Intent(context, ActivityContractReview::class.java).apply {
                putExtra("title", context.getString(R.string.home_quote_info_doc))
                putStringArrayListExtra("urls", urls)
                putExtra("can_download", false)
            }
        }

    }

    /**
     * Opens ActivityPhotoReview at the tapped position with the full list. It returns false and
     * does nothing when AboutLinks.isClickAllowed() refuses, which limits repeated taps.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        if (!AboutLinks.isClickAllowed())
            return false
        val intent = Intent(this, ActivityPhotoReview::class.java)
        intent.putExtra("index", position)
        intent.putStringArrayListExtra("urls", urls)
        startActivity(intent)
        return true
    }

    override fun readArguments(arguments: Bundle) {
        title = arguments.getString("title") ?: ""
        urls = arguments.getStringArrayList("urls") as ArrayList<String>
        canDownload = arguments.getBoolean("can_download")

    }

    override fun initData() {
        binding.btDownload.click {
            // Both storage permissions must be granted before any download starts.
            val perms = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            if (!EasyPermissions.hasPermissions(this, *perms)) {
                // Permission request with rationale and button texts; 1000 is the request code.
                EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this, 1000, *perms)
                        .setRationale(R.string.request_permisstion_down)
                        .setPositiveButtonText(R.string.agree)
                        .setNegativeButtonText(R.string.refuse)
                        .build()
                )
            } else {
                val parent = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: filesDir
                // The target folder is created on an IO thread before the first download is
                // subscribed.
                val prepareOnIo = Completable.fromAction { parent.mkdirs() }.subscribeOn(Schedulers.io())
                // Each file is downloaded after the previous one
                var downloads: Flowable<File> = Flowable.empty()
                for (url in urls) {
                    // The name is the text after the last slash, so two URLs ending in the same
                    // name write to the same file.
                    val filename = url.substring(url.lastIndexOf("/") + 1)
                    val single = SubjectRepository.getInstance(this)
                        .downloadFile(url, parent, filename)
                    // concatWith subscribes to each download only after the previous one
                    // completes, and an error ends the chain without fetching the rest.
                    downloads = downloads.concatWith(single)
                }

                // The button stays disabled here so a second tap cannot start the same downloads
                // again. toList below collects every file into one list, which is delivered once
                // after all downloads finish.
                binding.btDownload.isEnabled = false
                showProgress(true)
                // Results are handled on the main thread so ContractDownloadCallback can update
                // views; bound to the activity's lifecycle so the downloads stop being reported
                // once the activity is gone.
                prepareOnIo.andThen(downloads)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle<File>())
                    .toList().subscribe(ContractDownloadCallback(this))
            }
        }
    }

    override fun initView() {
        binding.listView.layoutManager = SmoothScrollLinearLayoutManager(this)
        binding.listView.setHasFixedSize(true)
        binding.listView.itemAnimator = DefaultItemAnimator()
        // No initial items; passing this as listener routes taps to onItemClick.
        adapter = eu.davidea.flexibleadapter.FlexibleAdapter(null, this)
        adapter.setMode(0)
        binding.listView.adapter = adapter
    }

    override fun initEvents() {
        this.setTitle(title)
        // GONE removes the button from layout when downloading is not allowed.
        binding.btDownload.visibility = if (canDownload) View.VISIBLE else View.GONE
        val items: MutableList<eu.davidea.flexibleadapter.items.IFlexible<*>> = java.util.ArrayList()
        // Items keep the order of urls, so an adapter position is also the index
        // ActivityPhotoReview opens at.
        for (url in urls) {
            items.add(ContractPreviewItem(url))
        }
        adapter.updateDataSet(items)
    }
}
