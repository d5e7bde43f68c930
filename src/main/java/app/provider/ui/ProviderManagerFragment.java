/*
 * Lists the page's scope through checked. A row click and a click inside a row both go to
 * openQuote, which copies the row's ProviderPrince into a MatPrince for ActivityQuotePrince. A
 * flag set on the first resume makes every later resume reload the list.
 */
package app.provider.ui;

import android.content.Intent;
import android.view.View;

import app.base.LoadType;
import app.user.UserManager;

import eu.davidea.flexibleadapter.items.IFlexible;

import zalbetor.apk.model.MatPrince;
import zalbetor.apk.model.ProviderPrince;
import zalbetor.apk.ui.mine.ActivityQuotePrince;

/**
 * The supplier's own materials of one type (account/SupplierMaterialScope), each at its latest
 * price; a row opens the quote form for that material.
 */
public final class ProviderManagerFragment extends MaterialListFragment<ProviderPrince> {

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        return checked(service().api.listSupplierMaterialScope(UserManager.helper.getTicket(), menu.getCode()));
    }

    @Override
    public final IFlexible convertItem(ProviderPrince prince) {
        return new PrinceInfoItem(prince);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible item) {
        return openQuote(item);
    }

    @Override
    public final boolean onItemChildClick(IFlexible<?> item, View view, int position) {
        return openQuote(item);
    }

    private boolean openQuote(IFlexible<?> item) {
        if (!(item instanceof PrinceInfoItem)) {
            // Other item kinds are left unhandled and report false to the adapter.
            return false;
        }
        // The matGroup list is copied into a new ArrayList, so the form does not share the row's
        // list; a null group stays null.
        ProviderPrince p = ((PrinceInfoItem) item).prince;
        // The quote form takes the material as a MatPrince; its key is the scope key quoted on.
        MatPrince matPrince = new MatPrince(p.getKey(), p.getCompanyKey(), p.getMatKey(), p.getMatType(),
                p.getMatTypeCode(), p.getMatTypeDesc(), p.getMatCode(), p.getMatDesc(), p.getMatUnit(),
                p.getSupplier(), p.getPrice(), p.getLatestPrice(), p.getQuoteTime(), p.getCreated(),
                p.getUpdated(), null, p.getMatGroup() == null ? null : new java.util.ArrayList<>(p.getMatGroup()));
        // Sent as the "data" extra; on return, onResume reloads the list.
        startActivity(new Intent(requireContext(), ActivityQuotePrince.class).putExtra("data", matPrince));
        return true;
    }

    /**
     * Starts false and lives with the fragment instance, so a recreated fragment treats its next
     * resume as the first.
     */
    private boolean resumedBefore;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads through initData; a later one (back from the quote form) reloads,
        // so a quote just given shows as the new price.
        if (resumedBefore) {
            beginRefresh();
        }
        resumedBefore = true;
    }
}
