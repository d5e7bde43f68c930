/*
 * Lists the user's recharge records in a paged list built on SimpleBindingAdapter. requestPage
 * fetches them, convertItem wraps each InvestModel in an InvestItemAdapter, and onDataLoaded
 * switches between the empty text and the list before passing the data to the base class. onResume
 * refreshes every time the screen comes back, for example after the upload screen closes. Tapping
 * a record opens its recharge file in the photo viewer.
 */
package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.base.LoadType;
import app.base.SimpleBindingAdapter;

import app.collections.SubjectRepository;

import app.items.InvestItemAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;

import io.reactivex.Observable;

import click.ClickBinder;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import app.user.UserManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zalbetor.apk.R;
import app.binding.InvestActivityBinding;
import zalbetor.apk.model.InvestModel;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.ActivityUploadFileSingle;

public final class ActivityInvest extends SimpleBindingAdapter<InvestModel, InvestActivityBinding> {
    public static final int requestCode = 0;

    @Override
    public final void readArguments(Bundle arguments) {

    }

    public ActivityInvest() {
        super(InvestInflater.INSTANCE);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        // Items get an offset of 10 on every edge, including the top, so the first card is also
        // spaced from the top of the list.
        final FlexibleItemDecoration spacingDecoration = new FlexibleItemDecoration(this);
        spacingDecoration.withOffset(10);
        spacingDecoration.withEdge(true);
        spacingDecoration.withTopEdge(true);
        getRecyclerView().addItemDecoration(spacingDecoration);
    }

    @Override
    public final void initView() {
        super.initView();
    }

    @Override
    public final void initData() {
        super.initData();
        ClickBinder.bind(binding.tvUpload, view -> {
            Intent intent = new Intent(this, ActivityUploadFileSingle.class);
            // The upload screen is started with an explicit null order extra.
            intent.putExtra("order", (Parcelable) null);
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public final IFlexible convertItem(InvestModel investModel) {
        return new InvestItemAdapter(investModel);
    }

    @Override
    public final Observable<List<InvestModel>> requestPage(LoadType type) {
        BillService billService = SubjectRepository.Companion.get(this).billService;
        Map params = MapsKt.mapOf(
                new Pair<>("data", MapsKt.emptyMap()),
                new Pair<>("ticket", UserManager.Companion.getTicket()));
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), billService.serializer.toJson(params));
        // Server error codes and thrown errors each pass through the service mappers before
        // ErrorHandler maps the response to the list.
        Observable checked = billService.api.listRechargeByMobile(body).flatMap(new ErrorMapper<>(billService.context));
        Observable joined = checked.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.ErrorHandler errorMapper = new BillService.ErrorHandler(billService.context);
        return joined.map(errorMapper);
    }

    @Override
    public final void onDataLoaded(LoadType type, List<? extends InvestModel> datas) {
        InvestActivityBinding investBinding = binding;
        // Only an empty refresh shows the empty text; an empty later page keeps the list visible
        // with the items it already holds.
        if (type == LoadType.Refresh && datas.isEmpty()) {
            investBinding.tvEmpty.setVisibility(View.VISIBLE);
            investBinding.ilList.setVisibility(View.GONE);
        } else {
            investBinding.tvEmpty.setVisibility(View.GONE);
            investBinding.ilList.setVisibility(View.VISIBLE);
        }
        super.onDataLoaded(type, datas);
    }

    @Override
    public final void initEmptyView() {
        emptyView = findViewById(R.id.list_empty_view);
        // Throws if the layout has no list_empty_view, before the helper is created.
        Objects.requireNonNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible item) {
        if (item instanceof InvestItemAdapter) {
            final ArrayList<String> photos = new ArrayList<>();
            // Each record has one file, so the viewer gets a one-element list starting at index 0.
            photos.add(((InvestItemAdapter) item).invest.getRechargeFile());
            Integer index = 0;
            Intent intent = new Intent(this, ActivityPhotoReview.class);
            intent.putExtra("index", index);
            intent.putStringArrayListExtra("urls", photos);
            startActivity(intent);
        }
        // The method returns false for every item, including after it opens the viewer.
        return false;
    }
}
