/*
 * A page that passes its menu code to the server, which does the filtering. Replies go through
 * checked, and each quote becomes a MatPrinceHistoryItem row.
 */
package app.provider.ui;

import app.base.LoadType;
import app.user.UserManager;

import eu.davidea.flexibleadapter.items.IFlexible;

import zalbetor.apk.model.ProviderPrince;

/**
 * Every quote given on the supplier's materials of one type (Supply/MaterialGarreRio), newest
 * first.
 */
public final class ProviderHistoryFragment extends MaterialListFragment<ProviderPrince> {

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        // loadType is not read, so every load fetches the whole list.
        return checked(service().api.getMaterialGarreRio(UserManager.helper.getTicket(), menu.getCode()));
    }

    @Override
    public final IFlexible convertItem(ProviderPrince prince) {
        return new MatPrinceHistoryItem(prince);
    }
}
