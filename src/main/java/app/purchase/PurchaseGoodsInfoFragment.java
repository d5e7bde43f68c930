/*
 * Shows one purchase line (a Bom inside a Purchases record) as a detail card, above a horizontal
 * list of the plans returned by listArrivalPlans for that line, with an optional action button
 * that opens ActivitySend. newInstance packs the purchase, the line and a status int into the
 * arguments Bundle. initArguments unpacks them into two delegated property holders and a plain
 * field, and later steps read them back, the line through getBom(). requestData fetches the plans,
 * convertItem wraps each one in a PurchaseGoodsPlanItem, and initData fills the card. The click
 * listener hands the whole purchase to ActivitySend.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.binding.PurchaseGoodsInfoBinding;
import app.collections.SubjectRepository;
import app.user.AboutLinks;
import app.user.UserManager;
import app.items.PurchaseGoodsPlanItem;
import app.remote.api.ErrorMapper;
import app.remote.api.BillService;
import app.remote.api.ThrowableMapper;
import app.util.TextFormatter;
import click.ClickBinder;

import com.zalroro.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.PurchaseGoodsPostPlan;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivitySend;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseGoodsInfoFragment extends ViewBindingAdapter {
    /**
     * Property descriptors passed with every a and b call on the two holders. Index 0 belongs to
     * purchasesProperty and index 1 to bomProperty, so the indices used here and at each call site
     * must stay matched.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final Factory Companion;
    /**
     * Holds the line from the arguments; it is read through getBom(), paired with
     * delegatedProperties[1].
     */
    public final v9.a_2 bomProperty = new v9.a_2<>();
    /**
     * Copied from the "status" argument. initData shows the action button only when this is 1 and
     * the purchase's delivery method is also 1.
     */
    public int status;
    /**
     * Holds the purchase from the arguments; it is paired with delegatedProperties[0] both where
     * it is stored and where it is read.
     */
    public final v9.a_2 purchasesProperty = new v9.a_2<>();

    static {
        // Fills the descriptors in the order 0 = purchase and 1 = line. Swapping the entries would
        // pair each holder with the other holder's descriptor.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        kotlin.jvm.internal.PropertyReference1Impl purchasesReference = new kotlin.jvm.internal.PropertyReference1Impl(PurchaseGoodsInfoFragment.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;", 0);
        properties[0] = purchasesReference;
        properties[1] = new kotlin.jvm.internal.PropertyReference1Impl(PurchaseGoodsInfoFragment.class, "mBom", "getMBom()Lzrjoytech/apk/model/Purchases$Bom;", 0);
        delegatedProperties = properties;
        Companion = new Factory();
    }

    public static final class Factory {
        /**
         * Only bom is checked for null here. A null purchases value is accepted, but initArguments
         * later throws at its not-null check. The Bundle keys written here must match the ones
         * initArguments reads.
         */
        public static PurchaseGoodsInfoFragment newInstance(Purchases purchases, Purchases.Bom bom, int status) {
            Intrinsics.checkNotNullParameter(bom, "bom");
            Bundle bundle = new Bundle();
            bundle.putParcelable("Purchases", purchases);
            bundle.putParcelable("bom", bom);
            bundle.putInt("status", status);
            PurchaseGoodsInfoFragment purchaseGoodsInfoFragment = new PurchaseGoodsInfoFragment();
            purchaseGoodsInfoFragment.setArguments(bundle);
            return purchaseGoodsInfoFragment;
        }
    }

    public PurchaseGoodsInfoFragment() {
        // The inflater builds a PurchaseGoodsInfoBinding, which is the type every cast of
        // mViewBinding in this class assumes.
        super(PurchaseGoodsInfoInflater.INSTANCE);
    }

    /** The binding under the name this fragment reads; set before the base class sets up the views. */
    public androidx.viewbinding.ViewBinding mViewBinding;

    @Override
    public final void initViews(View view) {
        // Copied before super.initViews runs so the binding is already in place during base setup.
        // The casts in initData, initListeners and onResume all read this field.
        mViewBinding = binding;
        super.initViews(view);
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        // Builds the load stream for the plans list. The call is keyed by the user ticket and the
        // line's key. Each response goes through ErrorMapper via flatMap, stream errors are
        // replaced via ThrowableMapper, and ErrorHandler maps whatever value comes out.
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        String key = getBom().getKey();
        // A null key throws here, before any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        BillService remote = repository.dataSource;
        // Throws NullPointerException if the repository has no data source, before the API is
        // touched.
        remote.getClass();
        io.reactivex.Observable observable = remote.api.listArrivalPlans(UserManager.helper.getTicket(), key).flatMap(new ErrorMapper<>(remote.context));
        // An error raised anywhere upstream, including inside ErrorMapper, goes to
        // ThrowableMapper, which supplies the stream that continues in its place.
        io.reactivex.Observable joined = observable.onErrorResumeNext(new ThrowableMapper<>(remote.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(remote.context);
        // The ErrorHandler map runs last, on every value that reaches it from either the normal
        // path or the resumed path.
        return joined.map(mapper);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        // Each element from requestData must be a PurchaseGoodsPostPlan; any other type fails this
        // cast with ClassCastException.
        PurchaseGoodsPostPlan purchaseGoodsPostPlan = (PurchaseGoodsPostPlan) model;
        Intrinsics.checkNotNullParameter(purchaseGoodsPostPlan, "model");
        return new PurchaseGoodsPlanItem(purchaseGoodsPostPlan);
    }

    @Override
    public final void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must contain list_empty_view, or checkNotNull throws. The placeholder gets the
        // plan-specific empty layout and is registered with the adapter through EmptyViewHelper,
        // so it shows while the adapter has no items.
        emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_emptyview_purchase_plan);
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final void initRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Replaces the base recycler setup entirely, since super is not called. The list has a
        // fixed size, default animations, and an offset of 5 on the left and right edges; the top
        // and bottom edges are not set.
        View findViewById = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recycler_view)");
        recyclerView = (RecyclerView) findViewById;
        // Orientation 0 is horizontal and false keeps normal item order, so the plans scroll
        // sideways.
        getRecyclerView().setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext(), 0, false));
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        decoration.withOffset(5);
        decoration.withLeftEdge(true);
        decoration.withRightEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void onResume() {
        // Asks the root view for a fresh layout pass each time the fragment resumes.
        super.onResume();
        ((PurchaseGoodsInfoBinding) this.mViewBinding).getRoot().requestLayout();
    }

    @Override
    public final void initArguments(Bundle bundle) {
        // A missing purchase or line throws at the not-null checks. A missing status reads as 0,
        // which keeps the action button hidden.
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Intrinsics.checkNotNull(parcelable);
        Purchases purchases = (Purchases) parcelable;
        v9.a_2 notNullVar = this.purchasesProperty;
        kotlin.reflect.KProperty<Object>[] properties = delegatedProperties;
        // Stores the purchase under descriptor 0, which is the same descriptor used for the reads
        // in initData and in the click handler.
        notNullVar.b(properties[0], purchases);
        Parcelable bomParcelable = bundle.getParcelable("bom");
        Intrinsics.checkNotNull(bomParcelable);
        this.bomProperty.b(properties[1], (Purchases.Bom) bomParcelable);
        this.status = bundle.getInt("status");
    }

    @Override
    public final void initData() {
        super.initData();
        // Needs the arguments already stored by initArguments. It sets the code and name labels,
        // branches on the type code to decide which labels and whether the child-part list are
        // shown, then sets count, total and the action button.
        CustomeLabelView customeLabelView = ((PurchaseGoodsInfoBinding) this.mViewBinding).code;
        Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.vCode");
        String matCode = getBom().getMatCode();
        customeLabelView.setLabelValue(matCode, true, R.string.contract_label_goods_code);
        CustomeLabelView customeLabelView2 = ((PurchaseGoodsInfoBinding) this.mViewBinding).name;
        Intrinsics.checkNotNullExpressionValue(customeLabelView2, "mViewBinding.vName");
        customeLabelView2.setLabelValue(getBom().getTypeDesc(), true, R.string.contract_label_4);
        String typeCode = getBom().getTypeCode();
        // areEqual also handles a null type code, which falls through to the else branch.
        if (Intrinsics.areEqual(typeCode, "ZHBJ")) {
            // A combined part shows its child parts instead of a code and description.
            View view = ((PurchaseGoodsInfoBinding) this.mViewBinding).code;
            Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.vCode");
            // Visibility 8 (GONE) hides the code label and frees its space; 0 (VISIBLE) keeps the
            // name label shown.
            view.setVisibility(8);
            View view2 = ((PurchaseGoodsInfoBinding) this.mViewBinding).name;
            Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.vName");
            view2.setVisibility(0);
            View view3 = ((PurchaseGoodsInfoBinding) this.mViewBinding).des;
            Intrinsics.checkNotNullExpressionValue(view3, "mViewBinding.vDes");
            view3.setVisibility(8);
            View view4 = ((PurchaseGoodsInfoBinding) this.mViewBinding).combination;
            Intrinsics.checkNotNullExpressionValue(view4, "mViewBinding.rvCombination");
            view4.setVisibility(0);
            CustomeLabelView customeLabelView3 = ((PurchaseGoodsInfoBinding) this.mViewBinding).name;
            Intrinsics.checkNotNullExpressionValue(customeLabelView3, "mViewBinding.vName");
            customeLabelView3.setLabelValue(getBom().getTypeDesc(), true, R.string.contract_label_4);
            ((PurchaseGoodsInfoBinding) this.mViewBinding).combination.setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext()));
            ((PurchaseGoodsInfoBinding) this.mViewBinding).combination.setHasFixedSize(true);
            ((PurchaseGoodsInfoBinding) this.mViewBinding).combination.setItemAnimator(new DefaultItemAnimator());
            // One CombinationGoodsItem per child line. A null or empty children list leaves the
            // list empty instead of failing.
            ArrayList arrayList = new ArrayList<>();
            if (!(getBom().getItemChildren() == null || getBom().getItemChildren().isEmpty())) {
                List<Purchases.Bom> itemChildren = getBom().getItemChildren();
                Intrinsics.checkNotNull(itemChildren);
                for (Purchases.Bom bom : itemChildren) {
                    arrayList.add(new CombinationGoodsItem(bom));
                }
            }
            // A new adapter is built on every initData call, replacing any adapter already set on
            // the child list.
            eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(arrayList, null);
            flexibleAdapter.setMode(0);
            ((PurchaseGoodsInfoBinding) this.mViewBinding).combination.setAdapter(flexibleAdapter);
        } else {
            // All other type codes show the code, name and description and hide the child list.
            // This explicitly resets any visibility set by a previous call.
            View view5 = ((PurchaseGoodsInfoBinding) this.mViewBinding).code;
            Intrinsics.checkNotNullExpressionValue(view5, "mViewBinding.vCode");
            view5.setVisibility(0);
            View view6 = ((PurchaseGoodsInfoBinding) this.mViewBinding).name;
            Intrinsics.checkNotNullExpressionValue(view6, "mViewBinding.vName");
            view6.setVisibility(0);
            View view7 = ((PurchaseGoodsInfoBinding) this.mViewBinding).des;
            Intrinsics.checkNotNullExpressionValue(view7, "mViewBinding.vDes");
            view7.setVisibility(0);
            View view8 = ((PurchaseGoodsInfoBinding) this.mViewBinding).combination;
            Intrinsics.checkNotNullExpressionValue(view8, "mViewBinding.rvCombination");
            view8.setVisibility(8);
            CustomeLabelView customeLabelView4 = ((PurchaseGoodsInfoBinding) this.mViewBinding).des;
            Intrinsics.checkNotNullExpressionValue(customeLabelView4, "mViewBinding.vDes");
            customeLabelView4.setLabelValue(getBom().getMatDesc(), true, R.string.purchases_des);
        }
        CustomeLabelView customeLabelView5 = ((PurchaseGoodsInfoBinding) this.mViewBinding).count;
        Intrinsics.checkNotNullExpressionValue(customeLabelView5, "mViewBinding.vCount");
        // The unit is appended with no space between. For example, if formatNumber gives "12" and
        // the unit is "kg", the label reads "12kg".
        customeLabelView5.setValue(app.util.Formats.formatNumber(getBom().getPurchaseUsing()) + getBom().getMatUnit(), true, R.string.purchases_count);
        CustomeLabelView customeLabelView6 = ((PurchaseGoodsInfoBinding) this.mViewBinding).totals;
        Intrinsics.checkNotNullExpressionValue(customeLabelView6, "mViewBinding.vTotals");
        // The total amount is formatted by TextFormatter, which is given the context.
        customeLabelView6.setValue(TextFormatter.format(getBom().getTotalAmount(), requireContext()), true, R.string.purchases_total);
        View textView = ((PurchaseGoodsInfoBinding) this.mViewBinding).action;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvAction");
        // The button is hidden first so that only the check below can show it. For example,
        // delivery method 1 with status 0 leaves it hidden.
        textView.setVisibility(8);
        if (((Purchases) this.purchasesProperty.a(delegatedProperties[0])).getDeliveryMethod() == 1 && this.status == 1) {
            View textView2 = ((PurchaseGoodsInfoBinding) this.mViewBinding).action;
            Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvAction");
            textView2.setVisibility(0);
            ((PurchaseGoodsInfoBinding) this.mViewBinding).action.setText(R.string.purchases_info_goto_ship);
        }
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        // Returns null, so no header item is supplied for the plans list.
        return null;
    }

    @Override
    public final void initListeners() {
        // Binds the click through ClickBinder; the button can only be pressed while initData has
        // made it visible.
        super.initListeners();
        TextView textView = ((PurchaseGoodsInfoBinding) this.mViewBinding).action;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvAction");
        // Click handler handed to ClickBinder; its b method receives the clicked view as its
        // argument.
        final class OnActionClick extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            public OnActionClick() {
                super(1);
            }

            @Override
            public final Object b(Object o) {
                // The argument is cast to View; a non-View argument throws ClassCastException.
                Intrinsics.checkNotNullParameter((View) o, "it");
                PurchaseGoodsInfoFragment purchaseGoodsInfoFragment = PurchaseGoodsInfoFragment.this;
                Factory factory = PurchaseGoodsInfoFragment.Companion;
                purchaseGoodsInfoFragment.getClass();
                ActivitySend.Companion sendCompanion = ActivitySend.Companion;
                Context context = purchaseGoodsInfoFragment.requireContext();
                // Reads the purchase at click time and puts it under the "Purchases" extra of an
                // Intent for ActivitySend.
                Purchases purchases = (Purchases) purchaseGoodsInfoFragment.purchasesProperty.a(delegatedProperties[0]);
                sendCompanion.getClass();
                Intent intent = new Intent(context, ActivitySend.class);
                intent.putExtra("Purchases", purchases);
                purchaseGoodsInfoFragment.startActivity(intent);
                // Returns Unit because the handler produces no value.
                return Unit.INSTANCE;
            }
        }
        ClickBinder.setOnClick(textView, new OnActionClick());
    }

    public final Purchases.Bom getBom() {
        // Reads the line stored by initArguments under descriptor 1; requestData and initData both
        // depend on it.
        return (Purchases.Bom) this.bomProperty.a(delegatedProperties[1]);
    }
}
