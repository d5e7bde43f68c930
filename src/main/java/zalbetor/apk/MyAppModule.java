package zalbetor.apk;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import q2.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide module; its registration hook checks glide for null and changes nothing in the registry.
 */
public final class MyAppModule extends a_2 {
    @Override
    public final void b(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
    }
}
