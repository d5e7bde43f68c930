/*
 * Lists the material types as tabs, with one ProviderManagerFragment per type and its MatType
 * passed under "menu". It differs from ActivityProviderHistory in its layout,
 * activity_provider_manager, whose ivHistory view opens that history screen.
 */
package zalbetor.apk.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import click.ClickBinder;

import app.provider.ui.ProviderManagerFragment;

import java.util.List;

import kotlin.Unit;

import app.collections.SubjectRepository;

import io.reactivex.Observable;

import zalbetor.apk.R;
import zalbetor.apk.model.MatType;

/**
 * 这里指的当供应商角色时，将要管理的报价列表。
 */
public final class ActivityProviderManager extends app.tabs.BaseTabActivity<MatType, androidx.viewbinding.ViewBinding> {

    public static final int DEFAULT_FLAG = 0x0;

    @Override
    public final Observable<List<MatType>> getTabMenus() {
        return SubjectRepository.Companion.getInstance(this).fetchMatTypes();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Before the menus load, items is null and a blank Fragment fills the page.
        if (this.items == null) {
            return new Fragment();
        }
        MatType mMatType = this.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", mMatType);
        Fragment fragment = new ProviderManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getTabMode() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_provider_manager;
    }

    @Override
    public final void readExtras(Bundle extras) {

    }

    @Override
    public final void initView() {
        // ivHistory is looked up in the layout that getLayoutId returns.
        View ivHistory = findViewById(R.id.ivHistory);
        ClickBinder.setOnClick(ivHistory, (View v) -> {
            // Each tap starts a new ActivityProviderHistory through an explicit Intent, and the
            // lambda returns Unit as the click function requires.
            Context context = this;
            context.startActivity(new Intent(context, ActivityProviderHistory.class));
            return Unit.INSTANCE;
        });
    }
}
