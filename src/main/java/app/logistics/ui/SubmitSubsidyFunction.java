/*
 * Takes a list of BillPageRequest entries, collects their url fields in order, and submits a
 * subsidy through SubjectRepository for the activity's current order with the captured amount and
 * remark. It returns whatever submitSubsidy returns.
 */
package app.logistics.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;

import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivitySubsidy;

public final class SubmitSubsidyFunction extends kotlin.jvm.internal.Lambda implements t9.l_2 {

    public final ActivitySubsidy activity;

    public final Double amount;

    public final String remark;

    public SubmitSubsidyFunction(ActivitySubsidy activity, Double amount, String remark) {
        super(1);
        this.activity = activity;
        this.amount = amount;
        this.remark = remark;
    }

    @Override
    public final Object b(Object p1) {
        ArrayList<BillPageRequest> list = (ArrayList) p1;
        // Sized to the input so the copy never grows; an empty list still submits, with an empty
        // url list.
        ArrayList<String> arr = new ArrayList<>(list.size());
        Iterator<BillPageRequest> it = list.iterator();
        while (it.hasNext()) {
            BillPageRequest element = it.next();
            arr.add(element.url);
        }
        SubjectRepository repository = SubjectRepository.Companion.getInstance(activity);
        // mOrder is read when b runs, not when the function is built.
        LogisticsOrder order = activity.mOrder;

        return repository.submitSubsidy(order.getSubjectKey(), amount, remark, arr);
    }

}
