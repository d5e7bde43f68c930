package zalbetor.apk.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import androidx.activity.m_2
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base.BindingActivity
import app.collections.SubjectRepository
import app.items.ContractPreviewItem
import app.task.DownloadDirAction
import app.task.DownloadSubscriber
import app.user.AboutLinks
import app.view.click
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import io.reactivex.Flowable
import app.collect.d_2
import app.collect.e_2
import app.collect.k_2
import zalbetor.apk.R
import zalbetor.apk.databinding.ActivityContractReviewBinding
import zalbetor.apk.ui.ActivityPhotoReview

/**
 * Lists contract document images; tapping one opens it full screen, and the download button saves
 * every file in turn.
 */
class ActivityContractReview :
    BindingActivity<ActivityContractReviewBinding>(ActivityContractReviewBinding::inflate),
    eu.davidea.flexibleadapter.FlexibleAdapter.i_2 {
    private lateinit var adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>
    private var title: String = ""
    private lateinit var urls: ArrayList<String>
    private var canDownload: Boolean = true

    object IntentBuilder {
        fun createIntent(context: Context, urls: ArrayList<String>): Intent {
            return Intent(context, ActivityContractReview::class.java).apply {
                putExtra("title", context.getString(R.string.home_quote_info_doc))
                putStringArrayListExtra("urls", urls)
                // Documents opened through this builder never show the download button.
                putExtra("can_download", false)
            }
        }

    }

    /**
     * Opens ActivityPhotoReview at the tapped position with the full list. It returns false and
     * does nothing when AboutLinks.canClick() refuses, which limits repeated taps.
     */
    override fun b(view: View, position: Int): Boolean {
        if (!AboutLinks.canClick())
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
        // A missing "can_download" reads as false, so the button stays hidden unless a caller asks
        // for it.
        canDownload = arguments.getBoolean("can_download")

    }

    override fun initData() {
        binding.btDownload.click {
            val perms = l_2.D
            // Without storage permission no download starts; this tap only asks for permission,
            // and the user must tap again after granting it.
            if (!g7.a_2.a(this, *perms)) {
                // Permission request with rationale and button texts
                val builder = l7.a_2.a_3(this)
                // 1000 is the request code used for this permission request.
                builder.a = 1000
                builder.b = perms
                builder.c = builder.e?.getString(R.string.request_permisstion_down)
                builder.d = builder.e?.getString(R.string.agree)
                val request = l7.a_2(
                    builder.a,
                    builder.b,
                    builder.c,
                    builder.d,
                    builder.e?.getString(R.string.refuse)
                )
                // If any permission was refused before, the rationale dialog is shown first;
                // otherwise the system is asked directly.
                if (!g7.a_2.a(this, *request.c)) {
                    var showRationale = false
                    for (perm in request.c) {
                        if (androidx.core.app.ActivityCompat.e(this, perm)) {
                            showRationale = true
                            break
                        }
                    }
                    if (showRationale) {
                        i7.a_2(this, request).a()
                    } else {
                        androidx.core.app.ActivityCompat.d(this, request.c, request.b)
                    }
                } else {
                    // Every permission is already held, so the result is reported straight away
                    // with all entries granted (zero).
                    g7.a_2.b(request.b, request.c, IntArray(request.c.size), this)
                }
            } else {
                val parent = l_2.x(this)
                // Prepares the download folder on the IO scheduler before any file is fetched.
                val prepare = u8.c(DownloadDirAction(4, this, parent))
                val io = io.reactivex.schedulers.Schedulers.a ?: throw NullPointerException("scheduler is null")
                val prepareOnIo = u8.l_2(prepare, io)
                // Each file is downloaded after the previous one
                var downloads: Flowable<Any>? = v8.b_2.b
                for (url in urls) {
                    val filename = url.substring(url.lastIndexOf("/") + 1)
                    val single = SubjectRepository.getInstance(this)
                        .downloadFile(url, parent, filename)
                    downloads = d_2(downloads!!, single)
                }

                // Disabled before subscribing so a second tap cannot start a second download run.
                binding.btDownload.isEnabled = false
                showProgress(true)
                val next = downloads ?: throw NullPointerException("next is null")
                val chain = x8.a_2(prepareOnIo, next)
                val bufferSize = Flowable.a
                m_2.Z(bufferSize, "bufferSize")
                // Results are handled on the main thread so DownloadSubscriber can update views.
                val observed = e_2(chain, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), bufferSize)
                // Bound to the activity's lifecycle so the downloads stop being reported once the
                // activity is gone.
                val bound = AndroidLifecycle(this).a<Any>().e(observed) as Flowable<Any>
                k_2(bound).a(DownloadSubscriber(this))
            }
        }
    }

    override fun initView() {
        binding.listView.layoutManager = SmoothScrollLinearLayoutManager(this)
        binding.listView.setHasFixedSize(true)
        binding.listView.itemAnimator = DefaultItemAnimator()
        adapter = eu.davidea.flexibleadapter.FlexibleAdapter(this, null)
        // 0 is passed to the adapter before it is attached to the list.
        adapter.C(0)
        binding.listView.adapter = adapter
    }

    override fun initEvents() {
        this.setTitle(title)
        binding.btDownload.visibility = if (canDownload) View.VISIBLE else View.GONE
        val items: MutableList<eu.davidea.flexibleadapter.items.IFlexible<*>> = java.util.ArrayList()
        for (url in urls) {
            items.add(ContractPreviewItem(url))
        }
        // One preview row per URL, in the same order, so a row's position matches the index passed
        // to ActivityPhotoReview.
        adapter.n0(items)
    }
}
