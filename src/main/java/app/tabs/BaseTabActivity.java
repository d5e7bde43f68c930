/*
 * Shows a list of menu entries as tabs above a pager of fragments. initEvents first checks for a
 * signed-in user and finishes the screen if there is none. It then subscribes to the subclass's
 * getTabMenus stream on the main thread, bound to this screen's lifecycle. Each list the stream
 * emits goes to setTabMenus. The first list sets up the tab mode, selection listener, pager
 * adapter and title mediator, and later lists attach a fresh mediator and notify the adapter. The
 * menus field is shared state read by the adapter's count, the fragment positions and the tab
 * titles.
 */
package app.tabs;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BindingActivity;
import androidx.viewbinding.ViewBinding;
import io.reactivex.Observer;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.user.UserManager;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.UserModel;

public abstract class BaseTabActivity<T extends BaseTabActivity.TabMenu, VB extends ViewBinding> extends BindingActivity<VB> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the same factory passed to the superclass, cast to the exact type without a check; it
     * is null when the no-argument constructor is used.
     */
    public final Function1<LayoutInflater, VB> inflater;

    public List<? extends T> menus;
    /** The menus under the name the layout-id screens use. */
    public List<? extends T> items;
    public UserModel user;
    private TabLayoutMediator mediator;

    public BaseTabActivity(Function1<? super LayoutInflater, ? extends VB> inflaterFactory) {
        super(inflaterFactory);
        //noinspection unchecked
        this.inflater = (Function1<LayoutInflater, VB>) inflaterFactory;
    }

    /**
     * For screens without a binding: the layout comes from getLayoutId().
     */
    public BaseTabActivity() {
        this(null);
    }

    /** The extras, for screens that read them under this name. */
    public void readExtras(Bundle extras) {
    }

    @Override
    public void readArguments(Bundle bundle) {
        // Forwards to readExtras, so a subclass can override either method to read the extras.
        readExtras(bundle);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        // Menus load only when a user is found; without one the screen is already finishing and no
        // subscription is made.
        if (!ensureUser()) return;

        loadTabMenus();
    }

    @Override
    public final void onDestroy() {
        ((TabLayout) findViewById(R.id.tab)).removeOnTabSelectedListener(tabListener);
        super.onDestroy();
    }

    /**
     * Re-reads the current user from UserManager on each call; on null it calls finish() and
     * returns false, otherwise it caches the user and returns true.
     */
    public final boolean ensureUser() {
        UserModel user = UserManager.Companion.getCurrentUser();
        if (null == user) {
            finish();
            return false;
        }

        this.user = user;
        return true;
    }

    public final UserModel getUserModel() {
        return user;
    }

    /** Whether the screen can set up its tabs: a user is signed in (else it finishes). */
    public final boolean isTabsReady() {
        return ensureUser();
    }

    public abstract Fragment createFragment(int position);

    public abstract int getTabMode();

    public abstract Observable<List<T>> getTabMenus();

    public final void loadTabMenus() {
        // The stream is observed on the main thread because setTabMenus touches views. Errors and
        // completion are ignored, so a failed load leaves the tabs as they were.
        LifecycleBinder.bindLifecycle(getTabMenus().observeOn(AndroidSchedulers.mainThread()), this)
            .subscribe(new Observer() {
                @Override public void onError(Throwable e) { /* NOP */ }
                @Override public void onSubscribe(Disposable d) { /* NOP */ }
                @Override
                public void onNext(Object t) {
                    setTabMenus((List) t);
                }
                @Override public void onComplete() { /* NOP */ }
            });
    }

    public void setTabMenus(List<? extends T> menus) {
        ViewPager2 vp = findViewById(R.id.vp);
        TabLayout tab = findViewById(R.id.tab);

        // A null previous list means the pager has never been set up, which picks the first-load
        // branch.
        List<? extends T> previousMenus = this.menus;
        this.menus = menus;
        this.items = menus;

        if (null == previousMenus) {
            // First load: set up the tab layout, listener and pager adapter
            tab.setTabMode(getTabMode());
            tab.addOnTabSelectedListener(tabListener);
            vp.setAdapter(new FragmentStateAdapter(this) {
                // The count reads the menus field at call time, so after menus is replaced the
                // notifyDataSetChanged call below lets the pager see the new size.
                @Override public int getItemCount() { return BaseTabActivity.this.menus.size(); }
                @Override public Fragment createFragment(int position) {
                    return BaseTabActivity.this.createFragment(position);
                }
            });
            mediator = new TabLayoutMediator(tab, vp, this::configTabItem);
            mediator.attach();
            Intent intent = getIntent();
            // The starting tab comes from the intent's "index" int extra, which defaults to 0; for
            // example, index 2 opens the third tab.
            if (null != intent) vp.setCurrentItem(intent.getIntExtra("index", DEFAULT_INDEX));
        } else {
            // Later lists replace the mediator and notify the adapter so the tab titles and pages
            // are rebuilt from the new menus.
            mediator.detach();
            mediator = new TabLayoutMediator(tab, vp, this::onTabConfigUpdate);
            mediator.attach();
            vp.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Bolds a tab's title when it is selected and sets it back to normal when unselected; it is
     * added on first load and removed in onDestroy.
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override public void onTabReselected(TabLayout.Tab tab) { /* NOP */ }
        @Override public void onTabSelected(TabLayout.Tab tab) { updateTabTypeface(tab, true); }
        @Override public void onTabUnselected(TabLayout.Tab tab) { updateTabTypeface(tab, false); }
    };

    public final void updateTabTypeface(TabLayout.Tab tab, boolean isSelected) {
        TextView textView = null;
        // Child 1 of the tab view is taken as the title text; if it is missing or not a TextView,
        // the typeface stays unchanged.
        View view = tab.view.getChildAt(1);
        if (view instanceof TextView) textView = (TextView) view;
        if (null == textView) return;

        Typeface typefaceToUse =
            Typeface.defaultFromStyle((isSelected) ? Typeface.BOLD : Typeface.NORMAL);
        textView.setTypeface(typefaceToUse);
    }

    private void configTabItem(TabLayout.Tab tab, int position) {
        // position indexes the current menus list, so it is valid only while the adapter's count
        // matches menus.size().
        T menu = menus.get(position);
        tab.setText(menu.getName());
    }

    private void onTabConfigUpdate(TabLayout.Tab tab, int position) {
        T menu = menus.get(position);
        tab.setText(menu.getName());
    }

    /**
     * Each tab entry only needs to supply the title text shown on its tab.
     */
    public interface TabMenu {
        String getName();
    }
}
