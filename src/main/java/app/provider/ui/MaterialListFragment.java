/*
 * Shared base of the material-type pages. initArguments stores the menu before a subclass's
 * requestData reads its code, and checked wraps each raw reply in the repository's error chain.
 * The empty view and the absent header are fixed here, so subclasses add only the request and the
 * row item.
 */
package app.provider.ui;

import android.os.Bundle;
import android.view.View;

import app.base.ViewBindingAdapter;
import app.binding.SimpleRecycleviewBinding;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;

import com.zalroro.baselibrary.view.EmptyView;

import zalbetor.apk.R;
import zalbetor.apk.model.MatType;

/**
 * One page of the supplier quote screens: the list of one material type (the "menu" argument,
 * a MatType), read through the repository's service with the usual error mapping.
 */
public abstract class MaterialListFragment<M> extends ViewBindingAdapter<M, SimpleRecycleviewBinding> {
    public MatType menu;

    public MaterialListFragment() {
        super(SimpleRecycleviewBinding::inflate);
    }

    /** The service of the shared repository. */
    public final BillService service() {
        // Looked up on each call rather than kept, so the fragment must be attached for
        // requireContext.
        return SubjectRepository.Companion.getInstance(requireContext()).dataSource;
    }

    /** Checks the answer, maps errors to messages and unwraps the data. */
    public final io.reactivex.Observable checked(io.reactivex.Observable response) {
        BillService service = service();
        // flatMap comes first so that envelope errors raised by ErrorMapper also pass through
        // ThrowableMapper's log; the final map sees only unwrapped data.
        return response.flatMap(new ErrorMapper<>(service.context))
                .onErrorResumeNext(new ThrowableMapper<>(service.context))
                .map(new BillService.ErrorHandler(service.context));
    }

    /**
     * A bundle without "menu" leaves menu null.
     */
    @Override
    public final void initArguments(Bundle bundle) {
        // A page without its menu cannot load anything, so the argument is required.
        menu = bundle.getParcelable("menu");
    }

    @Override
    public final void initEmptyView(View view) {
        this.emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        this.emptyView.showCustomLayout(R.layout.layout_list_empty);
        // Hands the empty view to FlexibleAdapter's helper, which shows it while the adapter has
        // no items.
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), this.emptyView);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        // Each list comes whole, so there is no load-more footer.
        return null;
    }
}
