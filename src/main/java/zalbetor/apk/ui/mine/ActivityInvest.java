package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.RxOutline;

import app.base.LoadType;
import app.base.SimpleBindingAdapter;

import app.collections.SubjectRepository;

import app.items.InvestItemAdapter;

import app.list.ListItem;

import app.remote.api.BillService;
import app.remote.api.InvestRequest;

import app.remote.error.ThrowableMapper;

import app.remote.response.ResponseChecker;

import app.rx.Observable;
import app.rx.operators.ListDataSource;
import app.rx.operators.ObservableJoin;

import app.ui.AdapterEmptyUtils;
import app.ui.ClickBinder;
import app.ui.SpacingDecoration;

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
import zalbetor.apk.databinding.ActivityInvestBinding;
import zalbetor.apk.model.InvestModel;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.ActivityUploadFileSingle;

/**
 * Paged list of invest records that reloads on every resume; a long press opens the record's
 * recharge file in the photo viewer.
 */
public final class ActivityInvest extends SimpleBindingAdapter {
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
        final SpacingDecoration spacingDecoration = new SpacingDecoration(this);
        spacingDecoration.setSpacing(10);
        // Spacing is drawn on the outer edges and above the first item as well as between items.
        spacingDecoration.drawEdge = true;
        spacingDecoration.drawTop = true;
        getRecyclerView().addItemDecoration(spacingDecoration);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        super.initData();
        ClickBinder.bind(((ActivityInvestBinding) binding).tvUpload, view -> {
            Intent intent = new Intent(this, ActivityUploadFileSingle.class);
            // The order extra is put in explicitly as null, so the upload screen gets the key with
            // no order.
            intent.putExtra("order", (Parcelable) null);
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the list every time the screen comes back, so an upload made on the pushed
        // screen appears without a manual refresh.
        refresh();
    }

    @Override
    public final ListItem createItem(Object o) {
        InvestModel investModel = (InvestModel) o;
        return new InvestItemAdapter(investModel);
    }

    @Override
    public final Observable requestPage(LoadType type) {
        BillService billService = SubjectRepository.Companion.get(this).billService;
        Map params = MapsKt.mapOf(
                new Pair<>("data", InvestRequest.INSTANCE),
                new Pair<>("ticket", UserManager.Companion.getTicket()));
        RequestBody body = RequestBody.Companion.create(
                MediaType.parse("application/json; charset=utf-8"), billService.serializer.toJson(params));
        Observable checked = billService.api.getInvestList(body).flatMap(new ResponseChecker<>(billService.context));
        ObservableJoin joined = RxOutline.attachErrorHandler(checked, checked, new ThrowableMapper<>(billService.context));
        BillService.ErrorMapper errorMapper = new BillService.ErrorMapper(billService.context);
        return new ListDataSource<>(joined, errorMapper);
    }

    @Override
    public final void onDataLoaded(LoadType type, List datas) {
        ActivityInvestBinding investBinding = (ActivityInvestBinding) binding;
        // The empty text replaces the list only when a refresh comes back empty; an empty
        // load-more keeps the rows already shown.
        if (type == LoadType.Refresh && datas.isEmpty()) {
            investBinding.emptyText.setVisibility(View.VISIBLE);
            investBinding.listContainer.setVisibility(View.GONE);
        } else {
            investBinding.emptyText.setVisibility(View.GONE);
            investBinding.listContainer.setVisibility(View.VISIBLE);
        }
        super.onDataLoaded(type, datas);
    }

    @Override
    public final void initEmptyView() {
        emptyView = findViewById(R.id.list_empty_view);
        // Fails straight away if the layout has no list_empty_view instead of failing later inside
        // the adapter.
        Objects.requireNonNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        AdapterEmptyUtils.attach(getAdapter(), emptyView);
    }

    @Override
    public final boolean onItemLongClick(int position, ListItem item) {
        if (item instanceof InvestItemAdapter) {
            final ArrayList<String> photos = new ArrayList<>();
            // The viewer gets a list with this single file and opens at index 0.
            photos.add(((InvestItemAdapter) item).invest.getRechargeFile());
            Integer index = 0;
            Intent intent = new Intent(this, ActivityPhotoReview.class);
            intent.putExtra("index", index);
            intent.putStringArrayListExtra("urls", photos);
            startActivity(intent);
        }
        // Returns false even after opening the viewer.
        return false;
    }
}
