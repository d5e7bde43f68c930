/*
 * Shows the landscape quote detail screen for one futures product under the same QuoteInfoView
 * contract as the portrait screen, but with no click handlers, no buy button reference and no
 * product info widget. Its presenter fills a three-value ticker, four summary labels and a tabbed
 * chart pager built on QuotePagerAdapter. The binding comes from the singleton inflater passed to
 * the base class.
 */
package app.garrerio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.ActivityResultAdapter;
import app.base.PresenterBindingFragment;
import app.user.AboutLinks;
import app.binding.QuoteInfoLandBinding;
import app.util.TextFormatter;
import zalbetor.apk.R;
import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.home.ActivityQuoteInfo;
import zalbetor.apk.ui.home.QuoteInfoPresenter;
import zalbetor.apk.ui.widget.ProductInfoView;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public final class QuoteInfoLandFragment
        extends PresenterBindingFragment<QuoteInfoLandBinding, QuoteInfoPresenter> implements QuoteInfoView {


    public static final int DEFAULT_TAB = 0;

    public QuoteInfoLandFragment() {
        super(QuoteInfoLandInflater.INSTANCE);
    }

    /**
     * Left empty, so none of this layout's views gets a click handler.
     */
    @Override
    public final void bindListeners() {
    }

    @Override
    public final QuoteInfoPresenter createPresenter() {
        return new QuoteInfoPresenter(this);
    }

    /**
     * Always returns null, so any caller reaching this fragment through QuoteInfoView must cope
     * with a missing widget.
     */
    @Override
    public final ProductInfoView getProductInfoView() {
        return null;
    }

    /**
     * Does nothing, because this fragment keeps no buy button reference.
     */
    @Override
    public final void setBuyVisible(boolean visible) {

    }

    @Override
    public final void updateTicker(double price, float change, float changePercent) {
        // As in the portrait screen, the change percent is scaled by 100, and a zero change counts
        // as a rise and takes the red color.
        mViewBinding.tvValue.setText(TextFormatter.formatPrice(price));
        mViewBinding.tvValue2.setText(TextFormatter.formatPercent(changePercent * 100f) + "%");
        Float boxedChange = change;
        mViewBinding.tvValue3.setText(boxedChange == null ? "" : AboutLinks.moneyFormat3.format(boxedChange));
        int color = ContextCompat.getColor(requireContext(),
                changePercent >= 0f ? R.color.home_red : R.color.home_green);
        mViewBinding.tvValue.setTextColor(color);
        mViewBinding.tvValue2.setTextColor(color);
        mViewBinding.tvValue3.setTextColor(color);
    }

    @Override
    public final void showFutures(Futures futures) {
        mViewBinding.lv1.setValueText(String.valueOf(futures.getProduction()));
        mViewBinding.lv2.setValueText(String.valueOf(futures.getResidualProduction()));
        mViewBinding.lv3.setValueText(String.valueOf(futures.getOrderCount()));
        mViewBinding.lv4.setValueText(TextFormatter.formatPrice(futures.getOrderAvgPrice()));
    }

    @Override
    public final void showFuturesDetail(Futures futures) {
        // The title always uses the caption, even for a serial contract. The monthly tab is added
        // only when the static ActivityQuoteInfo.futures is serial.
        mViewBinding.tvLabelName.setText(TextFormatter
                .formatString(R.string.home_quote_info_name, requireContext(), futures.getCaption()));
        ArrayList tabs = CollectionsKt.arrayListOf(new String[]{"分时", "5日", "日k", "周k"});
        if (ActivityQuoteInfo.futures.isSerial()) {
            tabs.add("月K");
        }
        // Keeps all four or five chart pages alive. Swiping is turned off afterwards, so only the
        // tab strip switches pages.
        mViewBinding.vp.setOffscreenPageLimit(tabs.size());
        mViewBinding.vp.setAdapter(new QuotePagerAdapter(this, tabs));
        TabLayout tab = mViewBinding.tab;
        ViewPager2 vp = mViewBinding.vp;
        ActivityResultAdapter strategy = new ActivityResultAdapter(11, tabs);
        new TabLayoutMediator(tab, vp, strategy).attach();
        mViewBinding.vp.setUserInputEnabled(false);
    }

    /**
     * Clears only the ticker; resetViews also calls r() on lv1 to lv4.
     */
    @Override
    public final void resetView() {
        mViewBinding.tvValue.setText("");
        mViewBinding.tvValue2.setText("");
        mViewBinding.tvValue3.setText("");
    }

    @Override
    public final void resetViews(View view) {
        mViewBinding.tvValue.setText("");
        mViewBinding.tvValue2.setText("");
        mViewBinding.tvValue3.setText("");
        mViewBinding.lv1.r();
        mViewBinding.lv2.r();
        mViewBinding.lv3.r();
        mViewBinding.lv4.r();
    }


    /**
     * Arity-3 function object that points at QuoteInfoLandBinding.inflate. The static block builds
     * its single INSTANCE for the constructor's super call, and the untyped i casts its arguments
     * and forwards them to the typed overload.
     */
    public static final class QuoteInfoLandInflater
            extends kotlin.jvm.internal.FunctionReferenceImpl
            implements t9.q_2 {
        public static final QuoteInfoLandInflater INSTANCE;

        public QuoteInfoLandInflater() {
            super(3, QuoteInfoLandBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentQuoteInfoLandBinding;", 0);
        }

        @Override
        public final Object i(Object inflater, Object p2, Boolean attach) {
            return i((LayoutInflater) inflater, (ViewGroup) p2, attach);
        }

        public final QuoteInfoLandBinding i(LayoutInflater inflater, ViewGroup p2, Boolean attach) {
            return QuoteInfoLandBinding.inflate(inflater,
                    p2,
                    attach);
        }

        static {
            INSTANCE = new QuoteInfoLandInflater();
        }

    }

}
