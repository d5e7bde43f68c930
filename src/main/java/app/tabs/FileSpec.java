/*
 * Sits beside FileItem rows in the same FlexibleAdapter with its own fixed layout and binding. It
 * carries the type and mode it was built with and has nothing to fill on bind.
 */
package app.tabs;

import android.view.View;

import java.util.List;

import app.base.BindingViewHolder;
import app.binding.PictureAddBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import zalbetor.apk.R;

/**
 * The "add a file" tile of the upload lists; a click on it opens the picker. type and mode follow
 * those of the FileItem rows beside it.
 */
public final class FileSpec extends AbstractFlexibleItem<BindingViewHolder<PictureAddBinding>> {
    public final int type;
    public final int mode;

    public FileSpec(int type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_picture_add;
    }

    @Override
    public BindingViewHolder<PictureAddBinding> createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        kotlin.jvm.functions.Function1<View, PictureAddBinding> binder = PictureAddBinding::bind;
        return new BindingViewHolder<>(view, adapter, binder);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, BindingViewHolder<PictureAddBinding> holder, int position, List<Object> payloads) {
    }

    @Override
    public boolean equals(Object other) {
        // Identity equality makes every add tile a distinct item: two tiles with the same type and
        // mode are never equal.
        return this == other;
    }

    @Override
    public int hashCode() {
        // Matches equals, as the hashCode contract requires.
        return System.identityHashCode(this);
    }
}
