// Stands for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener (AndroidX Core), under its name in the build.
package app.input;

import android.os.Bundle;

public interface e_2 {
    boolean e(f_2 contentInfo, int flags, Bundle bundle);
}
