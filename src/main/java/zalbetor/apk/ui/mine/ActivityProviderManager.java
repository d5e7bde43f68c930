package zalbetor.apk.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import common.ViewHelper;

import fragments.ProviderManagerFragment;

import java.util.List;

import lang.Unit;

import repository.DataRepository;

import rx.Observable;

import zalbetor.apk.R;
import zalbetor.apk.model.MatType;

/**
 * 这里指的当供应商角色时，将要管理的报价列表。
 */
public final class ActivityProviderManager extends paging.BaseListActivity<MatType> {

    public static final int DEFAULT_FLAG = 0x0;

    @Override
    public final Observable<List<MatType>> createRequest() {
        return DataRepository.Companion.getInstance(this).loadMatTypes();
    }

    /**
     * One ProviderManagerFragment is built per material type, and it receives its MatType under
     * "menu".
     */
    @Override
    public final Fragment createFragment(int position) {
        if (this.items == null) {
            // While the list has not loaded yet, a plain empty Fragment is returned as a
            // placeholder.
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
    public final int getPageCount() {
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
        // This screen inflates its layout from getLayoutId() rather than a binding, so the icon is
        // looked up by id.
        View ivHistory = findViewById(R.id.ivHistory);
        ViewHelper.setOnClick(ivHistory, (View v) -> {
            Context context = this;
            // The history icon opens the provider history list.
            context.startActivity(new Intent(context, ActivityProviderHistory.class));
            return Unit.INSTANCE;
        });
    }
}
