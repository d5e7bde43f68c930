/*
 * Adapts PostRecordsBinding.inflate to a one-argument Kotlin function. ActivityPostRecords passes
 * the shared INSTANCE to its base constructor, so the screen gets its view binding from a
 * LayoutInflater.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import app.binding.PostRecordsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ActivityPostRecordesBinding#inflate(LayoutInflater)
public final class RecordsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RecordsBindingInflater INSTANCE = new RecordsBindingInflater();

    public RecordsBindingInflater() {
        super(1, PostRecordsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPostRecordesBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type fails here with a
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        return PostRecordsBinding.inflate(inflater);
    }
}
