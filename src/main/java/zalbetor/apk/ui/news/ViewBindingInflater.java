/*
 * A single-argument Kotlin function that inflates a NewsInfoBinding from the LayoutInflater it
 * receives; its INSTANCE is passed to ActivityNewInfo's base class constructor.
 */
package zalbetor.apk.ui.news;

import android.view.LayoutInflater;

import app.binding.NewsInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        return NewsInfoBinding.inflate(inflater);
    }
}
