/*
 * RxJava mapping step that narrows a reply's bill list to the chosen tab, keeping the server's
 * order.
 */
package app.remote.api;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import zalbetor.apk.model.BillModel;

/**
 * Keeps the bills of one ActivityBills tab: 0 all of them, 1 the recharges (changeType 1), any
 * other id the deductions (every other changeType), as BillItemAdapter tells them apart.
 */
public final class BillFilter implements Function<List<BillModel>, List<BillModel>> {
    public final int menuId;

    public BillFilter(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public List<BillModel> apply(List<BillModel> bills) {
        if (menuId == 0) {
            // For tab 0 the received list is returned as is, not copied.
            return bills;
        }
        List<BillModel> kept = new ArrayList<>();
        for (BillModel bill : bills) {
            // Both sides test the recharge case: menuId 1 keeps changeType 1 only, and menuId 2
            // keeps changeType 0, 2 or 3 and drops 1.
            if ((bill.getChangeType() == 1) == (menuId == 1)) {
                kept.add(bill);
            }
        }
        return kept;
    }
}
