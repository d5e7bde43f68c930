/*
 * Shows one future's product details with a type choice and four cost-option radio groups, keeps
 * the picks in a parcelable DataMode, and reports each change through Listener. showFuture fills
 * the labels and either reuses cached cost options or fetches them; CostOptionsCallback hands a
 * fetched map to setCostOptions, which picks defaults, sets ready and asks for a price. The static
 * on...Selected methods update DataMode, notify the listener and, once ready is true, request a
 * new price that PriceCallback answers. setListener must run before showFuture, because every
 * request is bound to the lifecycle owner it stores.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.user.AboutLinks;
import app.user.FunctionAdapter;
import app.user.UserManager;

import app.binding.OrderFormBinding;

import app.remote.api.ThrowableMapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.ToolbarBackListener;

import app.remote.api.BillService;

import quote.BackgroundCheckedListener;
import quote.BorderColorCheckedListener;
import quote.JunctionBoxCheckedListener;
import quote.PackageCheckedListener;
import quote.SerialCallback;
import quote.TypeCheckedListener;

import remote.CostOptionsFunction;
import remote.SerialFunction;

import app.collections.SubjectRepository;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.remote.api.ErrorMapper;

import kotlin.Pair;

import app.lifecycle.LifecycleBinder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import zalbetor.apk.R;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.model.Futures;

public final class ProductInfoView extends ConstraintLayout {
   /**
    * The two types offered by typeRadio. PriceCallback compares the current type against these to
    * decide which price figures to report, and a new DataMode starts on PACKAGE_OPTION.
    */
   public static final CostOption PACKAGE_OPTION = new CostOption("1", "封装", null, null);
   public static final CostOption ASSEMBLY_OPTION = new CostOption("2", "组件", null, null);
   /**
    * Set only by setListener; each network request is bound to it through LifecycleBinder, so it
    * must be set before showFuture or any selection starts a request.
    */
   public LifecycleOwner mLifecycleOwner;
   /**
    * The future being shown. Its key goes into the cost-option and price requests and its serial
    * into the attribute request, so it must be set before either runs.
    */
   public Futures mFutures;
   /**
    * May be null; every notification below checks for null first, so the view keeps working
    * without a listener.
    */
   public Listener listener;
   // Set once the cost options are shown; until then option changes do not request a price.
   public boolean ready;
   /**
    * Holds the current picks, fetched options and last price. showFuture replaces it when handed a
    * non-null DataMode, and the callbacks reach it through the view, so they always write into
    * whichever object is current.
    */
   public DataMode mDataMode;
   public OrderFormBinding mViewBinding;

   public ProductInfoView(Context context) {
      super(context);
      // Both constructors inflate the same layout into this view, bind it, and start from a
      // default DataMode whose type is PACKAGE_OPTION and whose other fields are null.
      LayoutInflater.from(getContext()).inflate(R.layout.layout_product_info_view, this);
      OrderFormBinding binding = OrderFormBinding.bind(this);
      this.mViewBinding = binding;
      this.mDataMode = new DataMode(0);
   }

   public ProductInfoView(Context context, AttributeSet set) {
      super(context, set);
      LayoutInflater.from(getContext()).inflate(R.layout.layout_product_info_view, this);
      OrderFormBinding binding = OrderFormBinding.bind(this);
      this.mViewBinding = binding;
      this.mDataMode = new DataMode(0);
   }

   public final DataMode getMDataMode() {
      return this.mDataMode;
   }

   /**
    * Replaces the state object without refreshing any row; the rows keep showing the old picks
    * until showFuture or a selection runs.
    */
   public final void setMDataMode(DataMode dataMode) {
      this.mDataMode = dataMode;
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Each of the five radio groups is switched on its own, alongside the layout itself.
      super.setEnabled(enabled);
      this.mViewBinding.typeRadio.setEnabled(enabled);
      this.mViewBinding.v22.setEnabled(enabled);
      this.mViewBinding.v32.setEnabled(enabled);
      this.mViewBinding.v42.setEnabled(enabled);
      this.mViewBinding.v52.setEnabled(enabled);
   }

   /**
    * Stores the owner and the listener, then installs one checked-change listener per radio group,
    * each given this view. Before this call, radio changes reach none of these listeners, and
    * requests have no lifecycle owner to bind to.
    */
   public final void setListener(LifecycleOwner owner, Listener listener) {
      this.mLifecycleOwner = owner;
      this.listener = listener;
      this.mViewBinding.typeRadio.setOnCheckedChangeListener(new TypeCheckedListener(this));
      this.mViewBinding.v22.setOnCheckedChangeListener(new PackageCheckedListener(this));
      this.mViewBinding.v32.setOnCheckedChangeListener(new BorderColorCheckedListener(this));
      this.mViewBinding.v42.setOnCheckedChangeListener(new JunctionBoxCheckedListener(this));
      this.mViewBinding.v52.setOnCheckedChangeListener(new BackgroundCheckedListener(this));
   }

   /**
    * Sends {"data":{"future":key},"ticket":ticket} as a JSON body to listCostOptions. The reply
    * passes through ErrorMapper, then onErrorResumeNext with ThrowableMapper, then ErrorHandler
    * and a FunctionAdapter around CostOptionsFunction. It is then observed on the main thread,
    * bound to mLifecycleOwner, and delivered to CostOptionsCallback.
    */
   private final void getCostOptions() {
      // mFutures must already be set; showFuture assigns it before it calls here.
      String key = this.mFutures.getKey();
      Context context = this.getContext();
      SubjectRepository repository = SubjectRepository.Companion.getInstance(context);
      BillService remote = repository.dataSource;
      Pair[] pairs = new Pair[2];
      Map data = MapsKt.mapOf(new Pair<>("future", key));
      pairs[0] = new Pair<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new Pair<>("ticket", ticket);
      Map params = MapsKt.mapOf(pairs);
      // The data source's Gson turns the nested maps into nested JSON objects under the keys
      // "data" and "ticket".
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), remote.gson.toJson(params));
      Observable request = remote.api.listCostOptions(body).flatMap(new ErrorMapper<>(remote.context));
      Observable guarded = request.onErrorResumeNext(new ThrowableMapper<>(remote.context));
      BillService.ErrorHandler resultMapper = new BillService.ErrorHandler(remote.context);
      Observable mapped = guarded.map(resultMapper);
      FunctionAdapter converter = new FunctionAdapter(2, CostOptionsFunction.INSTANCE);
      Observable observable = mapped.map(converter).observeOn(AndroidSchedulers.mainThread());
      Observable bound = LifecycleBinder.bindLifecycle(observable, this.mLifecycleOwner);
      // CostOptionsCallback casts the converted value to a Map and passes it back through
      // onCostOptionsLoaded.
      bound.subscribe(new CostOptionsCallback(this, this.getContext()));
   }

   // Requests the latest price once all four options are chosen.
   private final void getLastPrice() {
      DataMode dataMode = this.mDataMode;
      // Nothing is sent while any pick is null. For example, if setCostOptions found no list for
      // one key and that pick was never set, no price request is made at all.
      if (dataMode.packageOption != null && dataMode.borderColorOption != null && dataMode.junctionBoxOption != null && dataMode.backgroundOption != null) {
         String key = this.mFutures.getKey();
         // ids is ordered package, border color, junction box, background and is sent as the "ids"
         // list in that order; an option whose id is null contributes an empty string.
         String[] ids = new String[4];
         CostOption packageOption = this.mDataMode.packageOption;
         String backgroundId = "";
         String packageId;
         if (packageOption == null || (packageId = packageOption.getId()) == null) {
            packageId = "";
         }
         ids[0] = packageId;
         CostOption borderColorOption = this.mDataMode.borderColorOption;
         String borderColorId;
         if (borderColorOption == null || (borderColorId = borderColorOption.getId()) == null) {
            borderColorId = "";
         }
         ids[1] = borderColorId;
         CostOption junctionBoxOption = this.mDataMode.junctionBoxOption;
         String junctionBoxId;
         if (junctionBoxOption == null || (junctionBoxId = junctionBoxOption.getId()) == null) {
            junctionBoxId = "";
         }
         ids[2] = junctionBoxId;
         CostOption backgroundOption = this.mDataMode.backgroundOption;
         if (backgroundOption != null) {
            String id = backgroundOption.getId();
            if (id != null) {
               backgroundId = id;
            }
         }
         ids[3] = backgroundId;
         ArrayList idList = CollectionsKt.arrayListOf(ids);
         Context context = this.getContext();
         SubjectRepository repository = SubjectRepository.Companion.getInstance(context);
         BillService remote = repository.dataSource;
         Pair[] pairs = new Pair[2];
         // The body becomes {"data":{"future":key,"ids":[...]},"ticket":ticket}; the selected type
         // is not part of it.
         Map data = MapsKt.mapOf(new Pair<>("future", key), new Pair<>("ids", idList));
         pairs[0] = new Pair<>("data", data);
         String ticket = UserManager.INSTANCE.getTicket();
         pairs[1] = new Pair<>("ticket", ticket);
         Map params = MapsKt.mapOf(pairs);
         RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), remote.gson.toJson(params));
         Observable request = remote.api.getLatestPrice(body).flatMap(new ErrorMapper<>(remote.context));
         Observable guarded = request.onErrorResumeNext(new ThrowableMapper<>(remote.context));
         BillService.ErrorHandler resultMapper = new BillService.ErrorHandler(remote.context);
         // Unlike getCostOptions there is no converter step, because PriceCallback casts the
         // mapped result straight to Futures.Price.
         Observable observable = guarded.map(resultMapper).observeOn(AndroidSchedulers.mainThread());
         Observable bound = LifecycleBinder.bindLifecycle(observable, this.mLifecycleOwner);
         bound.subscribe(new PriceCallback(this, this.getContext()));
      }
   }

   /**
    * Stores an attribute map in DataMode and refreshes the package row's tip icon, the power label
    * and the hdgg label from the "dcptip", "power" and "hdgg" entries. A missing entry clears that
    * part rather than keeping the old value.
    */
   public final void setAttributeOption(Map<String, AttributeOption> maps) {
      DataMode dataMode = this.mDataMode;
      dataMode.attributeOptions = maps;
      dataMode.dcpTip = maps.get("dcptip");
      // With no tip, the package row's title loses its compound drawables. With one, the row's
      // image view is made visible with the icon and a click listener.
      if (this.mDataMode.dcpTip == null) {
         this.mViewBinding.v22.mViewBinding.title.setCompoundDrawables(null, null, null, null);
      } else {
         QuoteRadioView v22 = this.mViewBinding.v22;
         ToolbarBackListener tipClickListener = new ToolbarBackListener(this, 2);
         View iv = v22.mViewBinding.iv;
         iv.setVisibility(View.VISIBLE);
         v22.mViewBinding.iv.setImageResource(R.mipmap.icon_wenhao);
         v22.mViewBinding.iv.setOnClickListener(tipClickListener);
      }

      this.mDataMode.power = maps.get("power");
      AttributeOption power = this.mDataMode.power;
      if (power == null) {
         this.mViewBinding.powerLabel.setValue("", false, R.string.home_quote_info_menu1);
      } else {
         this.mViewBinding.powerLabel.setValue(power.getValue(), false, R.string.home_quote_info_menu1);
      }

      // hdgg is not kept in DataMode. It only overwrites the label that showFuture filled from
      // future.getHdgg(), and a missing entry blanks that label.
      AttributeOption option = maps.get("hdgg");
      if (option == null) {
         this.mViewBinding.hdggLabel.setValue("", false, R.string.home_quote_info_menu11);
      } else {
         this.mViewBinding.hdggLabel.setValue(option.getValue(), false, R.string.home_quote_info_menu11);
      }

      Listener listener = this.listener;
      if (listener != null) {
         listener.onDataModeChanged(this.mDataMode);
      }

   }

   public final void showFuture(DataMode dataMode, Futures future) {
      // ready drops to false first, so picks made while the rows are rebuilt do not each request a
      // price; setCostOptions sets it back.
      this.ready = false;
      this.mFutures = future;
      // A null dataMode keeps the current state, such as the constructor's default, instead of
      // resetting it.
      if (dataMode != null) {
         this.mDataMode = dataMode;
      }

      ArrayList types = CollectionsKt.arrayListOf(new CostOption[]{PACKAGE_OPTION, ASSEMBLY_OPTION});
      // typeRadio always offers exactly PACKAGE_OPTION and ASSEMBLY_OPTION, with the stored type
      // preselected.
      this.mViewBinding.typeRadio.populateOptions(R.string.home_quote_info_menu2, types, this.mDataMode.mCostOptionType);
      this.mViewBinding.bkLabel.setValue(future.getBk(), false, R.string.home_quote_info_menu5);
      this.mViewBinding.jxhLabel.setValue(future.getJxh(), false, R.string.home_quote_info_menu7);
      this.mViewBinding.blggLabel.setValue(future.getBlgg(), false, R.string.home_quote_info_menu9);
      this.mViewBinding.hdggLabel.setValue(future.getHdgg(), false, R.string.home_quote_info_menu11);
      this.mViewBinding.blcjLabel.setValue(future.getBlcj(), false, R.string.home_quote_info_menu12);
      this.mViewBinding.jmLabel.setValue(future.getJm(), false, R.string.home_quote_info_menu13);
      this.mViewBinding.jmcjLabel.setValue(future.getJmcj(), false, R.string.home_quote_info_menu14);
      this.mViewBinding.bmjmLabel.setValue(future.getBmjm(), false, R.string.home_quote_info_menu15);
      this.mViewBinding.gjcjLabel.setValue(future.getGjcj(), false, R.string.home_quote_info_menu16);
      // A DataMode that already carries cost options, such as one rebuilt from a Parcel, is shown
      // without a network call. Otherwise the options are fetched, and setCostOptions runs later
      // from CostOptionsCallback.
      Map costOptions = this.mDataMode.costOptions;
      if (costOptions == null) {
         this.getCostOptions();
      } else {
         this.setCostOptions(costOptions);
      }

   }

   /** showFuture under the name the quote detail's observer calls. */
   public final void showInfo(DataMode dataMode, Futures future) {
      showFuture(dataMode, future);
   }

   /**
    * Handles each of the four keys the same way. With no list, the row is populated with nothing
    * and the stored pick is left as it is. With a list, a null pick defaults to the list's first
    * entry and the row preselects the pick. Existing picks survive, so a restored DataMode keeps
    * the user's choices.
    */
   private final void setCostOptions(Map<String, ? extends List<CostOption>> map) {
      this.mDataMode.costOptions = map;
      List<CostOption> cells = map.get("电池片");
      if (cells == null) {
         QuoteRadioView v22 = this.mViewBinding.v22;
         v22.populateOptions(R.string.home_quote_info_menu4, null, null);
      } else {
         DataMode dataMode = this.mDataMode;
         if (dataMode.packageOption == null) {
            // getOrNull returns null for an empty list, so an empty list leaves the pick null, and
            // getLastPrice then sends nothing.
            dataMode.packageOption = (CostOption) CollectionsKt.getOrNull(cells, 0);
         }
         this.mViewBinding.v22.populateOptions(R.string.home_quote_info_menu4, cells, this.mDataMode.packageOption);
      }

      List<CostOption> borderColors = map.get("边框颜色");
      if (borderColors == null) {
         QuoteRadioView v32 = this.mViewBinding.v32;
         v32.populateOptions(R.string.home_quote_info_menu6, null, null);
      } else {
         DataMode dataMode = this.mDataMode;
         if (dataMode.borderColorOption == null) {
            dataMode.borderColorOption = (CostOption) CollectionsKt.getOrNull(borderColors, 0);
         }
         this.mViewBinding.v32.populateOptions(R.string.home_quote_info_menu6, borderColors, this.mDataMode.borderColorOption);
      }

      List<CostOption> junctionBoxes = map.get("接线盒");
      if (junctionBoxes == null) {
         QuoteRadioView v42 = this.mViewBinding.v42;
         v42.populateOptions(R.string.home_quote_info_menu8, null, null);
      } else {
         DataMode dataMode = this.mDataMode;
         if (dataMode.junctionBoxOption == null) {
            dataMode.junctionBoxOption = (CostOption) CollectionsKt.getOrNull(junctionBoxes, 0);
         }
         this.mViewBinding.v42.populateOptions(R.string.home_quote_info_menu8, junctionBoxes, this.mDataMode.junctionBoxOption);
      }

      List<CostOption> backGlasses = map.get("背玻规格");
      if (backGlasses == null) {
         QuoteRadioView v52 = this.mViewBinding.v52;
         v52.populateOptions(R.string.home_quote_info_menu10, null, null);
      } else {
         DataMode dataMode = this.mDataMode;
         if (dataMode.backgroundOption == null) {
            dataMode.backgroundOption = (CostOption) CollectionsKt.getOrNull(backGlasses, 0);
         }
         this.mViewBinding.v52.populateOptions(R.string.home_quote_info_menu10, backGlasses, this.mDataMode.backgroundOption);
      }

      // Listeners see the chosen defaults before ready is set.
      Listener listener = this.listener;
      if (listener != null) {
         listener.onDataModeChanged(this.mDataMode);
      }

      // ready is set before getLastPrice so that later selections also request prices; this first
      // call sends only if all four picks are non-null.
      this.ready = true;
      this.getLastPrice();
   }

   /**
    * Static entry used by CostOptionsCallback, because setCostOptions is private.
    */
   public static final void onCostOptionsLoaded(ProductInfoView productInfoView, Map map) {
      productInfoView.setCostOptions(map);
   }

   /**
    * Besides storing the pick, notifying and requesting a price when ready, this shows the
    * option's own price in label10 and may ask for attributes for the chosen package.
    */
   public static final void onPackageSelected(ProductInfoView productInfoView, CostOption costOption) {
      productInfoView.mDataMode.packageOption = costOption;
      Listener listener = productInfoView.listener;
      if (listener != null) {
         listener.onPackageChanged(costOption);
      }

      listener = productInfoView.listener;
      if (listener != null) {
         listener.onDataModeChanged(productInfoView.mDataMode);
      }

      CustomeLabelView priceLabel = productInfoView.mViewBinding.label10;
      Double price = costOption.getPrice();
      String priceText;
      if (price == null) {
         priceText = "";
      } else {
         // A null option price leaves the label blank; otherwise the price is formatted with
         // moneyFormat5.
         priceText = AboutLinks.moneyFormat5.format(price.doubleValue());
      }
      priceLabel.setValue(priceText, false, R.string.home_quote_info_menu3);
      // mFutures must already be set by showFuture. With no serial, no attribute request is made.
      String serial = productInfoView.mFutures.getSerial();
      if (serial != null) {
         Context context = productInfoView.getContext();
         SubjectRepository repository = SubjectRepository.Companion.getInstance(context);
         String caption = costOption.getCaption();
         BillService remote = repository.dataSource;
         Pair[] pairs = new Pair[2];
         // Sends the option's caption as "value" with type "dcp" and the future's serial, and
         // delivers the converted reply to SerialCallback.
         Map data = MapsKt.mapOf(new Pair<>("serial", serial), new Pair<>("type", "dcp"), new Pair<>("value", caption));
         pairs[0] = new Pair<>("data", data);
         String ticket = UserManager.INSTANCE.getTicket();
         pairs[1] = new Pair<>("ticket", ticket);
         Map params = MapsKt.mapOf(pairs);
         RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), remote.gson.toJson(params));
         Observable request = remote.api.getAttributeOptions(body).flatMap(new ErrorMapper<>(remote.context));
         Observable guarded = request.onErrorResumeNext(new ThrowableMapper<>(remote.context));
         BillService.ErrorHandler resultMapper = new BillService.ErrorHandler(remote.context);
         Observable mapped = guarded.map(resultMapper);
         FunctionAdapter converter = new FunctionAdapter(2, SerialFunction.INSTANCE);
         Observable observable = mapped.map(converter).observeOn(AndroidSchedulers.mainThread());
         Observable bound = LifecycleBinder.bindLifecycle(observable, productInfoView.mLifecycleOwner);
         bound.subscribe(new SerialCallback(productInfoView, productInfoView.getContext()));
      }

      // Price requests wait for ready, so picks made while showFuture is rebuilding the rows do
      // not each trigger one.
      if (productInfoView.ready) {
         productInfoView.getLastPrice();
      }

   }

   /**
    * Stores the pick, calls onBorderColorChanged and then onDataModeChanged, and asks for a price
    * only once ready is true.
    */
   public static final void onBorderColorSelected(ProductInfoView productInfoView, CostOption costOption) {
      productInfoView.mDataMode.borderColorOption = costOption;
      Listener listener = productInfoView.listener;
      if (listener != null) {
         listener.onBorderColorChanged(costOption);
      }

      listener = productInfoView.listener;
      if (listener != null) {
         listener.onDataModeChanged(productInfoView.mDataMode);
      }

      if (productInfoView.ready) {
         productInfoView.getLastPrice();
      }

   }

   /**
    * Same steps as the border color handler, for the junction box pick and onJunctionBoxChanged.
    */
   public static final void onJunctionBoxSelected(ProductInfoView productInfoView, CostOption costOption) {
      productInfoView.mDataMode.junctionBoxOption = costOption;
      Listener listener = productInfoView.listener;
      if (listener != null) {
         listener.onJunctionBoxChanged(costOption);
      }

      listener = productInfoView.listener;
      if (listener != null) {
         listener.onDataModeChanged(productInfoView.mDataMode);
      }

      if (productInfoView.ready) {
         productInfoView.getLastPrice();
      }

   }

   /**
    * Same steps as the border color handler, for the background pick and onBackgroundChanged.
    */
   public static final void onBackgroundSelected(ProductInfoView productInfoView, CostOption costOption) {
      productInfoView.mDataMode.backgroundOption = costOption;
      Listener listener = productInfoView.listener;
      if (listener != null) {
         listener.onBackgroundChanged(costOption);
      }

      listener = productInfoView.listener;
      if (listener != null) {
         listener.onDataModeChanged(productInfoView.mDataMode);
      }

      if (productInfoView.ready) {
         productInfoView.getLastPrice();
      }

   }

   /**
    * Both type fields are written together so they stay equal. Because the price request carries
    * only the four ids, changing the type sends the same request, and only PriceCallback's choice
    * of figures differs.
    */
   public static final void onTypeSelected(ProductInfoView productInfoView, CostOption costOption) {
      DataMode dataMode = productInfoView.mDataMode;
      dataMode.mCostOptionType = costOption;
      dataMode.costOptionType = costOption;
      Listener listener = productInfoView.listener;
      if (listener != null) {
         listener.onTypeChanged(costOption);
      }

      listener = productInfoView.listener;
      if (listener != null) {
         listener.onDataModeChanged(productInfoView.mDataMode);
      }

      if (productInfoView.ready) {
         productInfoView.getLastPrice();
      }

   }

   /**
    * Notifications come from this view's selection handlers and from callbacks observed on the
    * main thread. Each specific change call is followed by onDataModeChanged.
    */
   public interface Listener {
      void onDataModeChanged(DataMode dataMode);

      /**
       * Receives either the package figures or the with-cell figures of Futures.Price, depending
       * on the current type.
       */
      void onPriceChanged(double price, float priceOffset, float priceRate);

      void onBorderColorChanged(CostOption option);

      void onTypeChanged(CostOption option);

      void onPackageChanged(CostOption option);

      void onCostOptionsChanged(Map<String, ? extends List<CostOption>> costOptions);

      void onJunctionBoxChanged(CostOption option);

      /**
       * CostOptionsCallback calls this with a resource string when the cost-option map comes back
       * empty.
       */
      void onError2(String message);

      /** onError2 under the name the quote presenter implements. */
      void onError(String message);

      void onBackgroundChanged(CostOption option);
   }

   /**
    * Holds everything the view needs to redraw a future. Because it is Parcelable, it can be saved
    * and later handed back to showFuture, which skips the fetch when costOptions is set.
    */
   public static final class DataMode implements Parcelable {
      public static final Parcelable.Creator<DataMode> CREATOR = new Creator();
      /**
       * Keyed by the four group names that setCostOptions looks up; null until options are fetched
       * or restored.
       */
      public Map<String, ? extends List<CostOption>> costOptions;
      public Map<String, AttributeOption> attributeOptions;
      public AttributeOption dcpTip;
      public AttributeOption power;
      /**
       * Must be non-null whenever the object is parcelled, because writeToParcel writes it with no
       * presence flag.
       */
      public CostOption mCostOptionType;
      /** mCostOptionType under the name the quote presenter and the price rows read; kept equal. */
      public CostOption costOptionType;
      public CostOption packageOption;
      public CostOption borderColorOption;
      public CostOption junctionBoxOption;
      public CostOption backgroundOption;
      /**
       * Last price stored by PriceCallback; null until the first answer arrives.
       */
      public Futures.Price price;

      /**
       * flags is not read. Every field is null except mCostOptionType and costOptionType, which
       * are both PACKAGE_OPTION.
       */
      public DataMode(int flags) {
         this(null, null, null, null, ProductInfoView.PACKAGE_OPTION, null, null, null, null, null);
      }

      public DataMode() {
         this(0);
      }

      /**
       * Both type fields get mCostOptionType, which keeps them equal here and after a parcel round
       * trip.
       */
      public DataMode(Map<String, ? extends List<CostOption>> costOptions, Map<String, AttributeOption> attributeOptions, AttributeOption dcpTip, AttributeOption power, CostOption mCostOptionType, CostOption packageOption, CostOption borderColorOption, CostOption junctionBoxOption, CostOption backgroundOption, Futures.Price price) {
         this.costOptions = costOptions;
         this.attributeOptions = attributeOptions;
         this.dcpTip = dcpTip;
         this.power = power;
         this.mCostOptionType = mCostOptionType;
         this.costOptionType = mCostOptionType;
         this.packageOption = packageOption;
         this.borderColorOption = borderColorOption;
         this.junctionBoxOption = junctionBoxOption;
         this.backgroundOption = backgroundOption;
         this.price = price;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Map<String, ? extends List<CostOption>> costOptions = this.costOptions;
         if (costOptions == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            out.writeInt(costOptions.size());
            // Each entry writes its key, then its list size, then each option, so every list value
            // must be non-null.
            for (Map.Entry<String, ? extends List<CostOption>> entry : costOptions.entrySet()) {
               out.writeString(entry.getKey());
               List<CostOption> value = entry.getValue();
               out.writeInt(value.size());
               for (CostOption option : value) {
                  option.writeToParcel(out, flags);
               }
            }
         }

         Map<String, AttributeOption> attributeOptions = this.attributeOptions;
         if (attributeOptions == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            out.writeInt(attributeOptions.size());
            for (Map.Entry<String, AttributeOption> entry : attributeOptions.entrySet()) {
               out.writeString(entry.getKey());
               entry.getValue().writeToParcel(out, flags);
            }
         }

         AttributeOption dcpTip = this.dcpTip;
         if (dcpTip == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            dcpTip.writeToParcel(out, flags);
         }

         AttributeOption power = this.power;
         if (power == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            power.writeToParcel(out, flags);
         }

         // Written with no presence flag, and the Creator reads it unconditionally at this
         // position.
         this.mCostOptionType.writeToParcel(out, flags);
         CostOption packageOption = this.packageOption;
         if (packageOption == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            packageOption.writeToParcel(out, flags);
         }

         CostOption borderColorOption = this.borderColorOption;
         if (borderColorOption == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            borderColorOption.writeToParcel(out, flags);
         }

         CostOption junctionBoxOption = this.junctionBoxOption;
         if (junctionBoxOption == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            junctionBoxOption.writeToParcel(out, flags);
         }

         CostOption backgroundOption = this.backgroundOption;
         if (backgroundOption == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            backgroundOption.writeToParcel(out, flags);
         }

         Futures.Price price = this.price;
         if (price == null) {
            out.writeInt(0);
         } else {
            out.writeInt(1);
            price.writeToParcel(out, flags);
         }

      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            // LinkedHashMap keeps entries in the order they were written, which is the source
            // map's iteration order.
            LinkedHashMap costOptions;
            if (in.readInt() == 0) {
               costOptions = null;
            } else {
               int size = in.readInt();
               costOptions = new LinkedHashMap<>(size);
               // For example, a written size of 2 makes this loop read two keys, each followed by
               // its own list size and that many options.
               for (int index = 0; index != size; index++) {
                  String key = in.readString();
                  int listSize = in.readInt();
                  ArrayList list = new ArrayList<>(listSize);
                  for (int item = 0; item != listSize; item++) {
                     list.add(CostOption.CREATOR.createFromParcel(in));
                  }
                  costOptions.put(key, list);
               }
            }

            LinkedHashMap attributeOptions;
            if (in.readInt() == 0) {
               attributeOptions = null;
            } else {
               int size = in.readInt();
               attributeOptions = new LinkedHashMap<>(size);
               for (int index = 0; index != size; index++) {
                  attributeOptions.put(in.readString(), AttributeOption.CREATOR.createFromParcel(in));
               }
            }

            AttributeOption dcpTip = (AttributeOption) (in.readInt() == 0 ? null : AttributeOption.CREATOR.createFromParcel(in));
            AttributeOption power = (AttributeOption) (in.readInt() == 0 ? null : AttributeOption.CREATOR.createFromParcel(in));
            Parcelable.Creator creator = CostOption.CREATOR;
            // Read with no flag to match writeToParcel; the constructor copies it into both type
            // fields.
            CostOption costOptionType = (CostOption) creator.createFromParcel(in);
            CostOption packageOption = (CostOption) (in.readInt() == 0 ? null : creator.createFromParcel(in));
            CostOption borderColorOption = (CostOption) (in.readInt() == 0 ? null : creator.createFromParcel(in));
            CostOption junctionBoxOption = (CostOption) (in.readInt() == 0 ? null : creator.createFromParcel(in));
            CostOption backgroundOption = (CostOption) (in.readInt() == 0 ? null : creator.createFromParcel(in));
            Futures.Price price = (Futures.Price) (in.readInt() != 0 ? Futures.Price.CREATOR.createFromParcel(in) : null);
            // The argument order must match the ten-argument constructor, or picks would land in
            // the wrong fields.
            return new DataMode(costOptions, attributeOptions, dcpTip, power, costOptionType, packageOption, borderColorOption, junctionBoxOption, backgroundOption, price);
         }

         @Override
         public final Object[] newArray(int size) {
            return new DataMode[size];
         }
      }
   }
}
