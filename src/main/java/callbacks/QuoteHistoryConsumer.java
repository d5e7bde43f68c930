/*
 * Applies one production-plan response to the order form in a fixed order: the rate, then the
 * price, then the month title and the calendar. The form's prepayRate field is state that
 * updatePrice reads, which is why the rate is set before the price is recomputed. showDays builds
 * one month's cells and appends them to the calendar view's adapter.
 */
package callbacks;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.items.CalendarEmptyItem;
import app.items.CalendarItemAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import zalbetor.apk.R;
import zalbetor.apk.model.ProductePlan;
import zalbetor.apk.model.ProductePlanDetail;
import zalbetor.apk.model.ProductePlanInfo;
import zalbetor.apk.ui.home.ActivityOrderConfirm;
import zalbetor.apk.ui.widget.CalendarView;

/**
 * The production plan of the product's month (Futures/ProductionPlanDetailByMobile) on the order
 * form: its prepayment rate replaces the default one in the figures, and its days fill the
 * calendar, each planned day with its scheduled output and capacity (a day still open while
 * output is below capacity). A failure is shown by the request's LoadingTransformer and leaves the
 * default rate.
 */
public final class QuoteHistoryConsumer implements Observer<Object> {
    public final ActivityOrderConfirm confirm;

    public QuoteHistoryConsumer(ActivityOrderConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        ProductePlan plan = (ProductePlan) result;
        ProductePlanInfo info = plan.getPlan();
        if (info.getPrepayRate() != null) {
            // A null rate keeps whatever rate the form held before.
            confirm.prepayRate = info.getPrepayRate();
        }
        // Recomputed on every response, even with no new rate, from the quantity the number view
        // holds now.
        confirm.updatePrice(ActivityOrderConfirm.bindingOf(confirm).numberView.getValue());
        // Title and calendar need both year and month; without either, only the rate and price
        // change.
        if (info.getYear() != null && info.getMonth() != null) {
            ActivityOrderConfirm.bindingOf(confirm).tvPlanTitle.setText(
                    confirm.getString(R.string.order_plan_title, info.getYear(), info.getMonth()));
            showDays(ActivityOrderConfirm.bindingOf(confirm).calendarView, info.getYear(), info.getMonth(), plan.getDetails());
        }
    }

    /**
     * Under the seven weekday titles (Sunday first): the end of the month before, up to the first
     * weekday, then every day of the month; only planned days carry figures.
     */
    private static void showDays(CalendarView calendarView, int year, int month, List<ProductePlanDetail> details) {
        // Details keyed by day of the month; two details for the same day leave the later one.
        Map<Integer, ProductePlanDetail> byDay = new HashMap<>();
        for (ProductePlanDetail detail : details) {
            byDay.put(detail.getDay(), detail);
        }
        Calendar day = Calendar.getInstance();
        // clear() drops the fields of the current moment, so the date resolves only from the year,
        // month and day set next.
        day.clear();
        // Calendar months count from 0, so month 3 is set as 2.
        day.set(year, month - 1, 1);
        // Cells before the 1st, from 0 when it is a Sunday to 6 when it is a Saturday; e.g. a
        // month starting on a Wednesday (DAY_OF_WEEK 4) gives lead 3.
        int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Calendar before = (Calendar) day.clone();
        // Steps back lead days into the month before; with lead 3 after a 31-day month, the filler
        // cells show 29, 30 and 31.
        before.add(Calendar.DAY_OF_MONTH, -lead);
        List<IFlexible> items = new ArrayList<>();
        for (int i = 0; i < lead; i++) {
            items.add(new CalendarEmptyItem(before.get(Calendar.DAY_OF_MONTH), before.get(Calendar.DAY_OF_WEEK)));
            before.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The real length of this month, so February gives 28 or 29.
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            // Moving the one calendar through the month gives each day's own weekday.
            day.set(Calendar.DAY_OF_MONTH, d);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            ProductePlanDetail detail = byDay.get(d);
            if (detail == null) {
                items.add(new CalendarEmptyItem(d, weekday));
            } else {
                // The flag is true while output is below production; e.g. output 800 against
                // production 1000 gives true.
                items.add(new CalendarItemAdapter(year, month, d, weekday, detail.getOutput() < detail.getProduction(), detail));
            }
        }
        // Appending at the current count keeps the items already in the adapter, such as the
        // weekday titles, ahead of the days.
        calendarView.adapter.addItems(calendarView.adapter.getItemCount(), (List) items);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("QuoteHistoryConsumer", "no production plan", e);
    }

    @Override
    public void onComplete() {
    }
}
