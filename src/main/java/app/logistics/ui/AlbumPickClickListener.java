package app.logistics.ui;

import android.content.Intent;
import android.view.View;

import com.yanzhenjie.album.app.album.AlbumActivity;

import base.ResultAction;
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
        int limit = 3 - fragment.getAdapter().U();
        if (limit > 0) {
            p7.a_2 album = new p7.a_2(fragment.getContext());
            n7.a_2 choice = new n7.a_2(album.a);
            choice.d = true;
            // Four grid columns, with camera capture allowed inside the picker.
            choice.e = 4;
            choice.k = limit;
            // Request code 12 routes the picked result back to this fragment.
            ResultAction action = new ResultAction(12, fragment);
            choice.b = action;
            // The picker activity reads its filter and result callback from static fields, so they
            // must be set before startActivity.
            AlbumActivity.R = choice.f;
            AlbumActivity.S = action;
            Intent intent = new Intent(choice.a, AlbumActivity.class);
            intent.putExtra("KEY_INPUT_WIDGET", choice.c);
            intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", null);
            intent.putExtra("KEY_INPUT_FUNCTION", 2);
            intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
            intent.putExtra("KEY_INPUT_COLUMN_COUNT", choice.e);
            intent.putExtra("KEY_INPUT_ALLOW_CAMERA", choice.d);
            intent.putExtra("KEY_INPUT_LIMIT_COUNT", choice.k);
            intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", choice.g);
            intent.putExtra("KEY_INPUT_CAMERA_QUALITY", choice.h);
            intent.putExtra("KEY_INPUT_CAMERA_DURATION", choice.i);
            intent.putExtra("KEY_INPUT_CAMERA_BYTES", choice.j);
            choice.a.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
