/*
 * Wraps ActivityMainBinding.inflate as a one-argument Kotlin function so ActivityMain can pass it
 * to its base class. The untyped invoke casts its argument and delegates to the typed one.
 */
package zalbetor.apk.ui;

import android.view.LayoutInflater;

import app.binding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityMainInflater
        extends FunctionReferenceImpl
        implements Function1{

    public static final ActivityMainInflater INSTANCE = new ActivityMainInflater();

    public ActivityMainInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException.
        return invoke((LayoutInflater) p1);
    }


    public final ActivityMainBinding invoke(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }
}
