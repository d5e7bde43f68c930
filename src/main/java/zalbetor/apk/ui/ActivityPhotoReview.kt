/*
 * Shows a list of image URLs as swipeable full-size pages, starting at a chosen page, and closes
 * when an image is tapped. readArguments takes "index" and "urls" from the launching extras.
 * initEvents then hands the list to PhotoAdapter and jumps to the index. urls is lateinit, so
 * readArguments must run before initEvents. PhotoAdapter loads each URL into its page's photo view
 * and makes a tap finish the activity.
 */
package zalbetor.apk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingActivity
import statusbar.StatusBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.OnPhotoTapListener
import zalbetor.apk.R
import app.binding.PhotoReviewBinding
import app.binding.ItemPhotoReviewBinding

class ActivityPhotoReview : BindingActivity<PhotoReviewBinding>(PhotoReviewBinding::inflate) {

    private lateinit var urls: ArrayList<String>
    /**
     * The page shown first; readArguments overwrites it from "index".
     */
    private var index: Int = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun readArguments(arguments: Bundle) {
        index = arguments.getInt("index")
        // The "urls" extra must be present; a missing list fails this cast.
        urls = arguments.getStringArrayList("urls") as ArrayList<String>
    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarUtils.fitTitleBar(this, null)
        StatusBarUtils.init(this)
    }

    override fun initEvents() {
        binding.pager.adapter = PhotoAdapter(urls)
        // Passing false jumps straight to the page instead of animating through the pages before
        // it.
        binding.pager.setCurrentItem(index, false)
        // With only one image there is nothing to swipe to, so paging by touch is turned off.
        if (urls.size == 1) binding.pager.isUserInputEnabled = false

    }

    class PhotoAdapter(val items: List<String>) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            return PhotoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo_review, parent, false)
            )
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val context = holder.itemView.context
            // Int.MIN_VALUE is Glide's original-size marker, so the bitmap keeps its full
            // resolution for zooming. DiskCacheStrategy.DATA caches the fetched source data, and
            // the same drawable stands in while loading and on failure.
            Glide.with(context)
                .asBitmap()
                .load(items[position])
                .placeholder(R.mipmap.icon_news_default2)
                .error(R.mipmap.icon_news_default2)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .into(holder.binding.photoView)
            // The item view's context is taken to be the hosting Activity, so a tap anywhere on
            // the photo closes the viewer.
            holder.binding.photoView.setOnPhotoTapListener(OnPhotoTapListener { _, _, _ -> (context as android.app.Activity).finish() })
        }

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ItemPhotoReviewBinding = ItemPhotoReviewBinding.bind(itemView)
        }
    }
}
