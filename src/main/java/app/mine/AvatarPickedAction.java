package app.mine;

import android.content.Context;
import android.net.Uri;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import app.base.ViewStateTransformer;
import app.collections.SubjectRepository;
import app.lifecycle.LifecycleBinder;
import app.user.AboutLinks;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The picture chosen in the album becomes the avatar: it is uploaded (Common/UploadFile), the
 * uploaded file is made the user's icon (InvoiceUrlHandler, account/UploadUserIcon), and then the
 * picture is shown (AvatarUploadCallback). The branch of the shared callback dispatcher that the
 * Mine tab's picker reached.
 */
public final class AvatarPickedAction implements Action<ArrayList<AlbumFile>> {
    public final MineFragment fragment;

    public AvatarPickedAction(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(ArrayList<AlbumFile> result) {
        // Only the first picked file is used.
        AlbumFile albumFile = result.get(0);
        File file = new File(albumFile.getPath());
        Context context = fragment.requireContext();
        Uri uri = Uri.fromFile(file);
        InvoiceUrlHandler urlHandler = new InvoiceUrlHandler(fragment);
        Completable upload = SubjectRepository.Companion.getInstance(context)
                .uploadFile(uri, AboutLinks.getFileName(context, uri), albumFile.getMediaType())
                .flatMapCompletable(request -> (Completable) urlHandler.invoke(request))
                .observeOn(AndroidSchedulers.mainThread());
        // The avatar cannot be tapped while the upload runs; loading and errors are shown.
        LifecycleBinder.bindLifecycle(upload, fragment)
                .compose(new ViewStateTransformer(fragment, MineFragment.getViewBinding(fragment).userAvatar, null, 124))
                .subscribe(new AvatarUploadCallback(fragment, file, context));
    }
}
