/*
 * Shows the logistics orders for one top-menu tab and opens a detail screen when a row is tapped.
 * initArguments passes the "menu" TopMenu argument to menuValue under the single property
 * reference. requestData, convertItem and onItemClick later cast menuValue.a of that same
 * reference to TopMenu, so the argument must be set before any of them run. requestData fetches
 * orders for the menu's type, and convertItem wraps each one in a LogisticsOrderItem. onResume
 * reloads the list each time the fragment resumes.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.EmptyView;

import app.base.BaseListAdapter;
import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import app.binding.SimpleRecycleviewBinding;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 物流管理-列表Fragment
 */
public final class FragmentManagerSupport extends ViewBindingAdapter {

    /**
     * Holds one property reference, for menu; index 0 is the key passed to menuValue on every read
     * and write in this class.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * initArguments writes the menu tab here, and requestData, convertItem and onItemClick read it
     * back with the same property reference.
     */
    public final v9.a_2 menuValue = new v9.a_2<>();

    static {
        // The static block fills the reference array before any instance exists, so every instance
        // method can index it at 0.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl menuProperty = new kotlin.jvm.internal.PropertyReference1Impl(FragmentManagerSupport.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityManager$TopMenu;", 0);
        properties[0] = menuProperty;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public FragmentManagerSupport() {
        // The fragment's view comes from SimpleRecycleviewBinding.inflate, which is reached
        // through the shared InflateFunction instance.
        super(InflateFunction.INSTANCE);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        // No header item is supplied for this list.
        return null;
    }

    @Override
    public void initRecyclerView(View view) {
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        // Adds an offset of 10 between rows, and withEdge(true) applies it along the list edges as
        // well.
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration spacingDecoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        //调节item 间隔距离
        spacingDecoration.withOffset(10);
        spacingDecoration.withEdge(true);
        recyclerView.addItemDecoration(spacingDecoration);
    }

    //点击条目进入详情页
    @Override
    public boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible item) {
        // Only LogisticsOrderItem rows open the detail screen; any other item returns false and
        // the click is left unhandled. The intent carries the row's LogisticsSupport and the
        // current menu under "data" and "menu", so the detail screen knows which tab it came from.
        if (item instanceof LogisticsOrderItem) {
            Context context = requireContext();
            LogisticsSupport data = ((LogisticsOrderItem) item).support;
            ActivityManager.TopMenu menu = (ActivityManager.TopMenu) this.menuValue.a($$delegatedProperties[0]);
            Intent intent = new Intent(context, ActivityManagerInfoSupport.class);
            intent.putExtra("data", data);
            intent.putExtra("menu", menu);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void initArguments(Bundle arg) {
        // The "menu" parcelable must be a TopMenu; a parcelable of another type fails the cast
        // with ClassCastException.
        Parcelable parcelable = arg.getParcelable("menu");
        ActivityManager.TopMenu menu = (ActivityManager.TopMenu) parcelable;
        this.menuValue.b($$delegatedProperties[0], menu);
    }

    @Override
    public void onResume() {
        // launchWhenResumed runs the refresh coroutine only while the fragment is at least
        // resumed, so the list reloads on every return to the foreground.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new OnResumeCoroutine(null));
        super.onResume();
    }

    @Override
    public eu.davidea.flexibleadapter.items.IFlexible convertItem(Object o) {
        // Each raw element from requestData must be a LogisticsSupport. It is paired with the
        // current menu so that the row can choose its labels by tab type.
        LogisticsSupport model = (LogisticsSupport) o;
        return new LogisticsOrderItem(model, (ActivityManager.TopMenu) this.menuValue.a($$delegatedProperties[0]));
    }

    @Override
    public io.reactivex.Observable requestData(LoadType type) {
        // Passes the current tab's getType() to fetchLogistics. The LoadType argument is not used,
        // so every load type runs the same query.
        return SubjectRepository.Companion.get(requireContext()).fetchLogistics(((ActivityManager.TopMenu) this.menuValue.a($$delegatedProperties[0])).getType());
    }

    @Override
    public void initEmptyView(View view) {
        // Fills list_empty_view with layout_list_empty, and EmptyViewHelper shows or hides it as
        // the adapter's item count changes.
        emptyView = view.findViewById(R.id.list_empty_view);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), emptyView);
    }

    public void clearState() {
    }

    public static final class Companion {
    }

    // 页面恢复时刷新列表
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "zalbetor.apk.ui.mine.logistics.FragmentManagerSupport$onResume$1", f = "FragmentManagerSupport.kt", l = {}, m = "invokeSuspend")
    private final class OnResumeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        @Override
        public final Object invokeSuspend(Object result) {
            // A failed result is rethrown first. Otherwise the coroutine calls refresh on the
            // enclosing fragment and completes with Unit.
            ResultKt.throwOnFailure(result);
            BaseListAdapter listView = FragmentManagerSupport.this;
            listView.refresh();
            return Unit.INSTANCE;
        }

        OnResumeCoroutine(kotlin.coroutines.Continuation<? super OnResumeCoroutine> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            // Builds a fresh coroutine object for each launch; invoke creates one this way and
            // runs invokeSuspend on it at once.
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OnResumeCoroutine((kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((OnResumeCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Adapts SimpleRecycleviewBinding.inflate as a three-argument function reference; INSTANCE is
     * the object the fragment constructor hands to its base class.
     */
    public static final class InflateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2 {
        public static final InflateFunction INSTANCE = new InflateFunction();

        public InflateFunction() {
            super(3, SimpleRecycleviewBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/LayoutSimpleRecycleviewBinding;", 0);
        }

        @Override
        public final Object i(Object p1, Object p2, Boolean p3) {
            LayoutInflater inflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = p3;
            return SimpleRecycleviewBinding.inflate(inflater, parent, attachToParent);
        }
    }
}
