// Stands for androidx.core.view.inputmethod.InputContentInfoCompat (AndroidX Core), under its name in the build.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final a_2 a;

    public f_2(a_2 impl) {
        this.a = impl;
    }

    /** The API 25 implementation: hands each call on to the platform's InputContentInfo. */
    public static final class a_2 {
        public final InputContentInfo info;

        public a_2(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public Uri a() {
            return info.getContentUri();
        }

        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public ClipDescription d() {
            return info.getDescription();
        }

        public Object e() {
            return info;
        }
    }
}
