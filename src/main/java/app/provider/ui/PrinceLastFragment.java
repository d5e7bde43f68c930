/*
 * Loads every supplier's latest quotes in one call and narrows them on the device to the page's
 * type. Each supplier's entry is rebuilt from its matching records.
 */
package app.provider.ui;

import app.base.LoadType;
import app.user.UserManager;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.model.ProviderPrince;
import zalbetor.apk.model.ProviderPrinceLast;

/**
 * The latest price of each supplier (Supply/ListLatestMaterialQuote_v2), keeping the records of
 * this page's material type; a supplier with none of them is left out.
 */
public final class PrinceLastFragment extends MaterialListFragment<ProviderPrinceLast> {

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        // Read once per load, before the request, so the filter compares against the page's own
        // type code.
        String code = menu.getCode();
        return checked(service().api.listLatestMaterialQuotes(UserManager.helper.getTicket()))
                .map(list -> {
                    List<ProviderPrinceLast> out = new ArrayList<>();
                    for (ProviderPrinceLast last : (List<ProviderPrinceLast>) list) {
                        List<ProviderPrince> records = new ArrayList<>();
                        if (last.getRecords() != null) {
                            for (ProviderPrince p : last.getRecords()) {
                                // Example: on a page with code X, records of types X, Y and X keep
                                // the two X ones; a record with no type code never matches.
                                if (code.equals(p.getMatTypeCode())) records.add(p);
                            }
                        }
                        // A new entry is built rather than trimming the received one.
                        if (!records.isEmpty()) out.add(new ProviderPrinceLast(last.getSupplier(), records));
                    }
                    return out;
                });
    }

    @Override
    public final IFlexible convertItem(ProviderPrinceLast last) {
        return new ItemProviderPrinceLast(last);
    }
}
