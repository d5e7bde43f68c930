/*
 * Lets a supplier enter a price and a remark for one MatPrince passed in the launch extras, then
 * submit them. readArguments must set matPrince before initData runs, because initData
 * dereferences it to fill the labels and, only for the type code "ZHBJ", lists the item's groups.
 * The commit button checks the price, the remark and then the numeric price, writes them into
 * matPrince and posts a JSON request. The request ends as a Completable whose result goes to
 * QuoteSubscriber.
 */
package zalbetor.apk.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import app.remote.api.ErrorMapper;
import androidx.recyclerview.widget.DefaultItemAnimator;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import app.binding.QuotePrinceBinding;

import kotlin.collections.MapsKt;

import app.remote.api.ThrowableMapper;
import app.user.UserManager;
import click.ClickBinder;

import app.base.BindingActivity;
import app.base.ViewStateTransformer;

import app.lifecycle.LifecycleBinder;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import app.provider.ui.QuoteSubscriber;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import app.items.ComposeGoodsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import app.remote.api.BillService;

import app.collections.SubjectRepository;


import io.reactivex.Completable;
import io.reactivex.Observable;



import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import zalbetor.apk.R;
import zalbetor.apk.model.MatPrince;

/**
 * 报价。供应商填入价格
 */
public final class ActivityQuotePrince extends BindingActivity<QuotePrinceBinding> {

    public static final int DEFAULT_FLAG = 0x0;

    /**
     * Set from the "data" extra; the commit handler later overwrites its price and remark.
     */
    public MatPrince matPrince;

    public ActivityQuotePrince() {
        super(QuoteBindingInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle extras) {

        Parcelable parcelable = extras.getParcelable("data");
        // A missing "data" extra throws NullPointerException here, before any view is filled.
        Intrinsics.checkNotNull(parcelable);
        // The extra must be a MatPrince, or the cast throws ClassCastException.
        matPrince = (MatPrince) parcelable;
    }

    @Override
    public final void initData() {
        mViewBinding.labelSupplier.setValueText(this.matPrince.getSupplier());
        mViewBinding.labelMatDesc.setValueText(this.matPrince.getMatDesc());
        mViewBinding.labelUnit.setValueText(this.matPrince.getMatUnit());
        // Any other type code hides both the groups list and the description label's end drawable.
        if (!Intrinsics.areEqual(matPrince.getMatTypeCode(), "ZHBJ")) {
            mViewBinding.labelMatDesc.setDrawableEnd(null);
            mViewBinding.rvGroups.setVisibility(View.GONE);
        } else {
            // The adapter starts with no items and gets data only when matGroup has entries, so an
            // empty or null group list leaves the list visible but empty.
            FlexibleAdapter adapter = new FlexibleAdapter<>(null, (Context) this);
            adapter.setMode(0);
            mViewBinding.rvGroups.setAdapter(adapter);
            List listData = new ArrayList<>();
            mViewBinding.rvGroups.setVisibility(View.VISIBLE);
            Collection matGroup = matPrince.getMatGroup();
            if (!(matGroup == null || matGroup.isEmpty())) {
                Collection groups = this.matPrince.getMatGroup();
                Iterable iterable = (Iterable) groups;
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Each group must be a String; one ComposeGoodsItem is made per group in
                    // iteration order, so groups ["a","b"] give two rows.
                    String group = (String) item;
                    ComposeGoodsItem groupItem = new ComposeGoodsItem(group);
                    listData.add(groupItem);
                }

                adapter.updateDataSet(listData);
            }
        }
    }

    @Override
    public final void initView() {
        Button btCommit = this.mViewBinding.btCommit;
        ClickBinder.setOnClick(btCommit, (View v) -> {
            String price = mViewBinding.labelPrice.getValueText().toString();
            // Trimming turns input of only spaces into "", which gets the price toast.
            price = StringsKt.trim((CharSequence) price).toString();
            if (price == null || price.length() == 0) {
                showToastRes(R.string.provider_mat_prince_item_value_prince);
                return Unit.INSTANCE;
            } else {
                String remark = mViewBinding.labelRemark.getValueText().toString();
                remark = StringsKt.trim((CharSequence) remark).toString();
                // An empty remark shows its toast, then falls through to the shared return below
                // without sending anything.
                if (remark == null || remark.length() == 0) {
                    showToastRes(R.string.provider_mat_prince_item_value_remark);
                } else {
                    // A non-numeric price such as "12a" gives null and the same toast as an empty
                    // one, while "12.50" gives 12.5.
                    Double value = StringsKt.toDoubleOrNull(price);
                    if (value == null) {
                        showToastRes(R.string.provider_mat_prince_item_value_prince);
                        return Unit.INSTANCE;
                    }
                    // The model is updated before the request is sent, so it keeps the new values
                    // even if the submission fails.
                    this.matPrince.setPrice(value);
                    this.matPrince.setRemark(remark);
                    BillService api = SubjectRepository.Companion.getInstance(this).dataSource;
                    // Serialised by api.gson as
                    // {"data":{"ScopeKey":key,"Price":price,"Remark":remark},"ticket":ticket}.
                    Map data = MapsKt.mapOf(
                            new Pair<>("ScopeKey", matPrince.getKey()),
                            new Pair<>("Price", matPrince.getPrice()),
                            new Pair<>("Remark", matPrince.getRemark()));
                    Map body = MapsKt.mapOf(
                            new Pair<>("data", data),
                            new Pair<>("ticket", UserManager.Companion.getTicket()));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), api.gson.toJson(body));
                    // ErrorMapper is flat-mapped over each response, ThrowableMapper takes over on
                    // stream errors, and BillService.ErrorHandler maps what remains; each is built
                    // with the API context.
                    Observable request = api.api.submitSupplierMaterialQuote(requestBody).flatMap(new ErrorMapper<>(api.context));
                    Observable chained = request.onErrorResumeNext(new ThrowableMapper<>(api.context));
                    Observable mapped = chained.map(new BillService.ErrorHandler(api.context));
                    Completable completable = LifecycleBinder.bindLifecycle(
                            mapped.ignoreElements().observeOn(AndroidSchedulers.mainThread()),
                            this);
                    // ViewStateTransformer is given the commit button for as long as the request
                    // runs.
                    completable.compose(new ViewStateTransformer(this, mViewBinding.btCommit, null, 12))
                            .subscribe(new QuoteSubscriber(this));

                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void initEvents() {
        // Sets up the groups RecyclerView with a linear layout manager, a fixed size and the
        // default item animator.
        mViewBinding.rvGroups.setLayoutManager(new SmoothScrollLinearLayoutManager((Context) this));
        mViewBinding.rvGroups.setHasFixedSize(true);
        mViewBinding.rvGroups.setItemAnimator(new DefaultItemAnimator());
    }

}
