/*
 * Glide application module whose registerComponents only checks that glide is non-null and leaves
 * the registry unchanged.
 */
package zalbetor.apk;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;
import kotlin.jvm.internal.Intrinsics;


public final class MyAppModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
    }
}
