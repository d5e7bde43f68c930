// Stands for androidx.appcompat.content.res.AppCompatResources (AppCompat), under its name in the build.
package e;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
