/*
 * Shows the material types as tabs, with one ProviderHistoryFragment per type and its MatType
 * passed under "menu".
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.provider.ui.ProviderHistoryFragment;

import java.util.List;

import app.collections.SubjectRepository;

import io.reactivex.Observable;

import zalbetor.apk.R;
import zalbetor.apk.model.MatType;

public final class ActivityProviderHistory extends app.tabs.BaseTabActivity<MatType, androidx.viewbinding.ViewBinding> {

    @Override
    public final Observable<List<MatType>> getTabMenus() {
        return SubjectRepository.Companion.getInstance(this).fetchMatTypes();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A blank Fragment stands in while items is still null, before the tabs load.
        if (this.items == null) {
            return new Fragment();
        }
        MatType mMatType = this.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", mMatType);
        Fragment fragment = new ProviderHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getTabMode() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        // Uses activity_provider_history, the same layout that ActivityPrinceLast uses.
        return R.layout.activity_provider_history;
    }

    @Override
    public final void readExtras(Bundle extras) {

    }
}
