package app.logistics.ui;

import android.content.Intent;
import android.view.View;

import com.yanzhenjie.album.Album;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Picks more attachments from the album, up to three in total
public final class AlbumPickClickListener extends Lambda implements Function1 {
    public final UploadFilesSheet fragment;

    public AlbumPickClickListener(UploadFilesSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        UploadFilesSheet fragment = this.fragment;
        // Three attachments at most: with 1 already in the adapter, limit is 3 - 1 = 2 more. When
        // limit is 0 or less, the click does nothing.
        int limit = 3 - fragment.getAdapter().getMainItemCount();
        if (limit > 0) {
            // Four grid columns, with camera capture allowed inside the picker; each pick goes to
            // the sheet's list, until the limit is reached.
            Album.image(fragment.getContext()).singleChoice().camera(true).columnCount(4)
                    .onResult(new LossFilesAction(fragment)).start();


        }
        return Unit.INSTANCE;
    }
}
