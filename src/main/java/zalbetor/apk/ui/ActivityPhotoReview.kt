package zalbetor.apk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ActivityResultAdapter
import app.base.BindingActivity
import app.util.ActivityStyler
import com.bumptech.glide.b_2
import d2.l_2
import zalbetor.apk.R
import zalbetor.apk.databinding.ActivityPhotoReviewBinding
import app.binding.ItemPhotoReviewBinding

/**
 * Shows the image URLs from "urls" in a pager, starting at the page given by "index".
 */
class ActivityPhotoReview : BindingActivity<ActivityPhotoReviewBinding>(ActivityPhotoReviewBinding::inflate) {

    private lateinit var urls: ArrayList<String>
    private var index: Int = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun readArguments(arguments: Bundle) {
        // A missing "index" reads as 0, so the pager opens on the first image.
        index = arguments.getInt("index")
        // The cast fails if "urls" is absent, so callers must always pass the list.
        urls = arguments.getStringArrayList("urls") as ArrayList<String>
    }

    override fun initData() {

    }

    override fun initView() {
        ActivityStyler.prepare(this)
        ActivityStyler.apply(this)
    }

    override fun initEvents() {
        binding.pager.adapter = PhotoAdapter(urls)
        // Jumps straight to the requested page without a scroll animation; an index past the end
        // is handled by the pager, not checked here.
        binding.pager.setCurrentItem(index, false)
        // With one image there is nothing to swipe to, so paging by touch is turned off.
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
            // The same placeholder image is used while loading and on failure, so a broken URL
            // still shows a picture.
            b_2.e(context)
                .a()
                .F(items[position])
                .m(R.mipmap.icon_news_default2)
                .e(R.mipmap.icon_news_default2)
                .d(l_2.c_3)
                .j(Int.MIN_VALUE, Int.MIN_VALUE)
                .D(holder.binding.photoView)
            holder.binding.photoView.setOnPhotoTapListener(ActivityResultAdapter(7, context))
        }

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ItemPhotoReviewBinding = ItemPhotoReviewBinding.bind(itemView)
        }
    }
}
