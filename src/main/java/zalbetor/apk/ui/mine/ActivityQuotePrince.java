package zalbetor.apk.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.ObservableChains;
import androidx.recyclerview.widget.DefaultItemAnimator;

import adapters.ItemAdapter;

import binding.ActivityQuotePrinceBinding;

import collections.Maps;

import common.MatCodes;
import common.UserSession;
import common.ViewHelper;

import core.BaseBindingActivity;
import core.QuoteLoadingObserver;

import errors.ErrorFunction;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import fragments.QuoteSubscriber;

import helpers.Extensions;

import http.MediaType;
import http.RequestBody;
import http.RequestBodyFactory;

import internal.Intrinsics;

import items.MatGroupItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lang.Pair;
import lang.Unit;

import remote.ApiRepository;

import repository.DataRepository;

import results.ResultFunction;

import rx.Completable;
import rx.Observable;

import rxcompletable.CompletableObserveOn;

import rxobservable.ChainedObservable;
import rxobservable.CompletableFromObservable;
import rxobservable.MappedObservable;

import schedulers.AndroidSchedulers;

import text.NumberParsing;
import text.Strings;

import zalbetor.apk.R;
import zalbetor.apk.model.MatPrince;

/**
 * 报价。供应商填入价格
 */
public final class ActivityQuotePrince extends BaseBindingActivity<ActivityQuotePrinceBinding> {

    public static final int DEFAULT_FLAG = 0x0;

    public MatPrince matPrince;

    public ActivityQuotePrince() {
        super(QuoteBindingInflater.INSTANCE);
    }

    @Override
    public final void readExtras(Bundle extras) {

        // The "data" extra is required. checkNotNull throws when it is missing, so the screen
        // cannot start without a MatPrince.
        Parcelable parcelable = extras.getParcelable("data");
        Intrinsics.checkNotNull(parcelable);
        matPrince = (MatPrince) parcelable;
    }

    @Override
    public final void initData() {
        mViewBinding.labelSupplier.setValueText(this.matPrince.getSupplier());
        mViewBinding.labelMatDesc.setValueText(this.matPrince.getMatDesc());
        mViewBinding.labelUnit.setValueText(this.matPrince.getMatUnit());
        String[] codes = MatCodes.CODES;
        // Only the "ZHBJ" material type shows the group list. For other types the list is hidden
        // and the description label loses its end drawable.
        if (!Intrinsics.areEqual(matPrince.getMatTypeCode(), "ZHBJ")) {
            mViewBinding.labelMatDesc.setDrawableEnd(null);
            mViewBinding.rvGroups.setVisibility(View.GONE);
        } else {
            ItemAdapter adapter = new ItemAdapter<>((Context) this, null);
            adapter.setMode(0);
            mViewBinding.rvGroups.setAdapter(adapter);
            List listData = new ArrayList<>();
            mViewBinding.rvGroups.setVisibility(View.VISIBLE);
            Collection matGroup = matPrince.getMatGroup();
            // If the group list is null or empty, the adapter is left with no items.
            if (!(matGroup == null || matGroup.isEmpty())) {
                Collection groups = this.matPrince.getMatGroup();
                Iterable iterable = (Iterable) groups;
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Each group entry is cast to String. An entry of another type throws
                    // ClassCastException.
                    String group = (String) item;
                    MatGroupItem groupItem = new MatGroupItem(group);
                    listData.add(groupItem);
                }

                adapter.updateDataSet(listData);
            }
        }
    }

    @Override
    public final void initView() {
        Button btCommit = this.mViewBinding.btCommit;
        ViewHelper.setOnClick(btCommit, (View v) -> {
            String price = mViewBinding.labelPrice.getValueText().toString();
            // Price and remark are both required after trimming, so whitespace-only input counts
            // as empty.
            price = Strings.trim(price).toString();
            if (price == null || price.length() == 0) {
                showMessage(R.string.provider_mat_prince_item_value_prince);
                return Unit.INSTANCE;
            } else {
                String remark = mViewBinding.labelRemark.getValueText().toString();
                remark = Strings.trim(remark).toString();
                if (remark == null || remark.length() == 0) {
                    showMessage(R.string.provider_mat_prince_item_value_remark);
                } else {
                    // Price and remark are written into matPrince before the request is sent, so
                    // the object keeps the new values even if the request fails.
                    this.matPrince.setPrice(NumberParsing.toDouble(price));
                    this.matPrince.setRemark(remark);
                    ApiRepository api = DataRepository.Companion.getInstance(this).api;
                    // The body becomes {"data": {"ScopeKey", "Price", "Remark"}, "ticket": session
                    // ticket}.
                    Map data = Maps.mapOf(
                            new Pair<>("ScopeKey", matPrince.getKey()),
                            new Pair<>("Price", matPrince.getPrice()),
                            new Pair<>("Remark", matPrince.getRemark()));
                    Map body = Maps.mapOf(
                            new Pair<>("data", data),
                            new Pair<>("ticket", UserSession.INSTANCE.getTicket()));
                    RequestBody requestBody = RequestBodyFactory.create(MediaType.parse("application/json; charset=utf-8"), api.json.toJson(body));
                    Observable request = api.service.quotePrice(requestBody).map(new ResultFunction<>(api.context));
                    ChainedObservable chained = ObservableChains.chain(request, request, new ErrorFunction<>(api.context));
                    // The mapped response is turned into a Completable, so only completion or an
                    // error reaches the subscriber. Results are observed on the main thread.
                    MappedObservable mapped = new MappedObservable<>(chained, new ApiRepository.ResponseMapper(api.context));
                    Completable completable = Extensions.bindCompletable(
                            new CompletableObserveOn(new CompletableFromObservable<>(mapped), AndroidSchedulers.mainThread()),
                            this);
                    // QuoteLoadingObserver is given the commit button for the length of the
                    // request.
                    completable.compose(new QuoteLoadingObserver(this, mViewBinding.btCommit, 4))
                            .subscribe(new QuoteSubscriber(this));

                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void initRecycler() {
        mViewBinding.rvGroups.setLayoutManager(new SmoothScrollLinearLayoutManager((Context) this));
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size.
        mViewBinding.rvGroups.setHasFixedSize(true);
        mViewBinding.rvGroups.setItemAnimator(new DefaultItemAnimator());
    }

}
