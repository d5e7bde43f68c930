package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * ViewBindingAdapter under the names the staff's money list (FragmentMoneyList) uses for its
 * hooks: each hook of the base calls the one of the same job here.
 */
public abstract class MoneyListPage extends ViewBindingAdapter<Object, androidx.viewbinding.ViewBinding> {

    public MoneyListPage(kotlin.jvm.functions.Function3 inflater) {
        super(inflater);
    }

    /** The page's request (requestData). */
    public abstract io.reactivex.Observable loadData(LoadType loadType);

    /** One row of a loaded model (convertItem). */
    public abstract IFlexible createItemModel(Object model);

    /** The row shown while the next page loads, or null (createHeaderItem). */
    public abstract IFlexible<?> createFooter();

    /** Reads the fragment's arguments, when it has any (initArguments). */
    public abstract void restoreMenu(Bundle bundle);

    /** A tap on a row (for views without an id). */
    @Override
    public abstract boolean onItemClick(int position, IFlexible item);

    @Override
    public final io.reactivex.Observable requestData(LoadType type) {
        return loadData(type);
    }

    @Override
    public final IFlexible<?> convertItem(Object data) {
        return createItemModel(data);
    }

    @Override
    public final IFlexible<?> createHeaderItem() {
        return createFooter();
    }

    @Override
    public final void initArguments(Bundle arguments) {
        if (arguments != null) {
            restoreMenu(arguments);
        }
    }

    @Override
    public final void initRecyclerView(View view) {
        setupRecycler(view);
    }

    public void setupRecycler(View view) {
        super.initRecyclerView(view);
    }
}
