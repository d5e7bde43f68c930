/*
 * On a successful avatar upload, shows the local avatar file in the fragment's avatar view and
 * toasts a success message. The image is loaded with Glide and cropped to a circle, with the
 * default head icon used both while loading and on error.
 */
package app.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import app.observer.ResultCallback;

import zalbetor.apk.R;

public final class AvatarUploadCallback extends ResultCallback {
    public final File avatarFile;
    public final MineFragment fragment;

    @Override
    public final void onSuccess() {
        Fragment fragment2 = this.fragment;
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load is paused
        // or cleared along with the fragment.
        RequestManager with = Glide.with(fragment2);
        File file = this.avatarFile;
        RequestBuilder<Drawable> requestBuilder = with.asDrawable().load(file).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default);
        requestBuilder.circleCrop().into(MineFragment.getViewBinding(this.fragment).ivAvatar);
        this.fragment.showToastText("头像更新成功");
    }

    public AvatarUploadCallback(MineFragment mineFragment, File file, Context context) {
        super(context);
        this.fragment = mineFragment;
        this.avatarFile = file;
    }
}
