/*
 * Drives a quote-info view. loadData registers this presenter as the product view's listener,
 * shows the ticker for the stored data mode, requests detail for the stored futures item and then
 * the futures list, and hides buying for one user type. Both requests post a JSON body with the
 * user's ticket through the same Rx chain: error mapping, main-thread delivery, lifecycle binding
 * and a loading indicator. State is shared with ActivityQuoteInfo through its static futures and
 * productInfoListener fields, which onDataModeChanged writes and loadData reads. A failed list
 * load opens a dialog whose retry calls loadFuturesList again.
 */
package zalbetor.apk.ui.home;

import android.content.Context;

import app.lifecycle.LifecycleBinder;
import androidx.fragment.app.FragmentManager;
import java.util.Collections;

import app.base.BaseFragment;
import app.base.LoadingTransformer;
import app.collections.SubjectRepository;
import app.dialog.ConfirmCancelDialog;
import app.garrerio.FuturesDetailObserver;
import app.garrerio.QuoteInfoView;
import app.remote.api.BillService;
import app.user.UserManager;

import com.zalroro.baselibrary.base.MVPBasePresenter;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.event.ProductTypeChangedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


import kotlin.collections.MapsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.observer.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import app.remote.api.ErrorMapper;

import app.remote.api.ThrowableMapper;

import io.reactivex.Observable;

import zalbetor.apk.R;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.widget.ProductInfoView;

public final class QuoteInfoPresenter extends MVPBasePresenter<QuoteInfoView> implements ProductInfoView.Listener {
    /**
     * Filled only by a successful loadFuturesList, and null until then.
     */
    public ArrayList<Futures> futuresList;

    public QuoteInfoPresenter(BaseFragment f) {
        super(f);
    }

    @Override
    public void loadData() {
        ProductInfoView productInfoView = ((QuoteInfoView) this.view).getProductInfoView();
        if (productInfoView != null) {
            productInfoView.setListener(this.view, this);
        }
        // The data mode saved by onDataModeChanged picks the ticker values. PACKAGE_OPTION shows
        // the plain price triple and ASSEMBLY_OPTION the with-cell triple. Any other type, or a
        // missing price, leaves the ticker as it is.
        ProductInfoView.DataMode dataMode = ActivityQuoteInfo.productInfoListener;
        if (dataMode != null) {
            Futures.Price price = dataMode.price;
            if (price != null) {
                if (Intrinsics.areEqual((Object) dataMode.costOptionType, (Object) ProductInfoView.PACKAGE_OPTION)) {
                    ((QuoteInfoView) this.view).updateTicker(price.getPrice(), price.getPriceOffset(), price.getPriceRate());
                } else if (Intrinsics.areEqual((Object) dataMode.costOptionType, (Object) ProductInfoView.ASSEMBLY_OPTION)) {
                    ((QuoteInfoView) this.view).updateTicker(price.getWithCell(), price.getWithCellOffset(), price.getWithCellRate());
                }
            }
        }
        // History is requested only when a futures item is stored, while the list is always
        // requested; the two requests run independently of each other.
        Futures futures = ActivityQuoteInfo.futures;
        if (futures != null) {
            loadHistory(futures);
        }
        loadFuturesList();
        UserModel user = UserManager.helper.getUser();
        // Buy stays visible when there is no user or no type, and is hidden only when the type
        // equals 4.
        Integer type = user != null ? user.getType() : null;
        ((QuoteInfoView) this.view).setBuyVisible(!(type != null && type.intValue() == 4));
    }

    /**
     * The request body is {"ticket": ticket}. ErrorMapper and ThrowableMapper turn server and
     * transport failures into stream errors, and ErrorHandler maps each item. Results arrive on
     * the main thread, bound to the view's lifecycle.
     */
    public final void loadFuturesList() {
        BillService remote = SubjectRepository.holder.getInstance(requireContext()).dataSource;
        Map map = Collections.singletonMap("ticket", UserManager.helper.getTicket());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), remote.json.toJson(map));
        Observable source = remote.api.listFutureKeyValues(body).flatMap(new ErrorMapper<>(remote.context));
        Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(remote.context));
        BillService.ErrorHandler errorConsumer = new BillService.ErrorHandler(remote.context);
        Observable observed = observable.map(errorConsumer).observeOn(AndroidSchedulers.mainThread());
        Observable futures = LifecycleBinder.bindLifecycle(observed, this.view).compose(new LoadingTransformer<>(this.view, null, 126));
        Context requireContext = requireContext();
        futures.subscribe(new BindingHolder(requireContext) {
            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "t");
                // The cast requires the service to deliver an ArrayList; any other List type
                // throws ClassCastException here.
                QuoteInfoPresenter.this.futuresList = (ArrayList) list;
            }

            @Override
            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Every error ends in the retry dialog, so repeated failures reopen it each time.
                QuoteInfoPresenter.this.showErrorDialog();
            }
        });
    }

    /**
     * Clears the view first, then sends history false and the item key nested under "data" beside
     * the ticket, as {"data":{"history":false,"key":k},"ticket":t}. The response goes to
     * FuturesDetailObserver along with the item and this presenter.
     */
    public final void loadHistory(Futures item) {
        ((QuoteInfoView) this.view).resetView();
        SubjectRepository subjectRepository = SubjectRepository.holder.getInstance(requireContext());
        String key = item.getKey();
        // A null key throws before any request is built.
        Intrinsics.checkNotNullParameter(key, "key");
        BillService remote = subjectRepository.dataSource;
        Pair[] request = new Pair[2];
        Pair[] data = new Pair[2];
        Boolean history = Boolean.FALSE;
        data[0] = new Pair<>("history", history);
        data[1] = new Pair<>("key", key);
        Map dataMap = MapsKt.mapOf(data);
        request[0] = new Pair<>("data", dataMap);
        String ticket = UserManager.helper.getTicket();
        request[1] = new Pair<>("ticket", ticket);
        Map requestMap = MapsKt.mapOf(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), remote.json.toJson(requestMap));
        Observable source = remote.api.getFuture(body).flatMap(new ErrorMapper<>(remote.context));
        Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(remote.context));
        BillService.ErrorHandler errorConsumer = new BillService.ErrorHandler(remote.context);
        Observable observed = observable.map(errorConsumer).observeOn(AndroidSchedulers.mainThread());
        Observable cellData = LifecycleBinder.bindLifecycle(observed, this.view).compose(new LoadingTransformer<>(this.view, null, 126));
        Context requireContext = requireContext();
        cellData.subscribe(new FuturesDetailObserver(item, this, requireContext));
    }

    @Override
    public void onBackgroundChanged(CostOption option) {
    }

    @Override
    public void onJunctionBoxChanged(CostOption cellType) {
    }

    @Override
    public void onTypeChanged(CostOption powerType) {
        // Type changes are broadcast on the default EventBus as a ProductTypeChangedEvent instead
        // of being handled here.
        EventBus.getDefault().post(new ProductTypeChangedEvent(powerType));
    }

    /**
     * Live price updates from the product view go straight to the ticker, whatever the data mode.
     */
    @Override
    public void onPriceChanged(double price, float priceOffset, float priceRate) {
        ((QuoteInfoView) this.view).updateTicker(price, priceOffset, priceRate);
    }

    @Override
    public void onPackageChanged(CostOption packageType) {
    }

    @Override
    public void onDataModeChanged(ProductInfoView.DataMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Futures futures = ActivityQuoteInfo.futures;
        // Only stores the mode in the static field; the ticker choice based on it takes effect on
        // the next loadData.
        ActivityQuoteInfo.productInfoListener = mode;
    }

    @Override
    public void onBorderColorChanged(CostOption frameType) {
    }

    @Override
    public void onCostOptionsChanged(Map<String, ? extends List<CostOption>> t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void onError(String s) {
    }

    /**
     * Delegates to onError, which has an empty body, so both kinds of message are dropped.
     */
    @Override
    public void onError2(String s) {
        onError(s);
    }

    /**
     * The dialog is not cancelable, so the user must pick exit or retry. The fragment manager is
     * the activity's when the presenter holds an activity, and the fragment's otherwise.
     */
    public final void showErrorDialog() {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog();
        dialog.setCancelable(false);
        FragmentManager fragmentManager = this.activity != null ? this.activity.getSupportFragmentManager() : this.fragment.requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "{\n            activity.s…FragmentManager\n        }");
        String string = requireContext().getString(zalbetor.apk.R.string.load_error);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.load_error)");
        String string2 = requireContext().getString(zalbetor.apk.R.string.exit);
        Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getString(R.string.exit)");
        String string3 = requireContext().getString(zalbetor.apk.R.string.retry);
        Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getString(R.string.retry)");
        dialog.show(fragmentManager, string, string2, string3, new ConfirmCancelDialog.Callback() {
            // Exit closes the view; retry reloads only the futures list, not the history.
            @Override
            public final void onCancel() {
                ((QuoteInfoView) QuoteInfoPresenter.this.view).close();
            }

            @Override
            public final void onConfirm() {
                QuoteInfoPresenter.this.loadFuturesList();
            }
        });
    }
}
