/*
 * Shows the order counts on the three badges of the fragment's logistics-order section. On success
 * the result is read as a SolicitOrderCountList, and tvCount1, tvCount2 and tvCount3 take the
 * waiting-to-depart, waiting-to-receive and waiting-call counts.
 */
package app.mine;

import android.content.Context;
import android.widget.TextView;

import app.binding.BindingHolder;

import zalbetor.apk.model.SolicitOrderCountList;

public final class OrderCountCallback extends BindingHolder {
    public final MineFragment fragment;

    @Override
    public final void onSuccess(Object obj) {
        SolicitOrderCountList solicitOrderCountList = (SolicitOrderCountList) obj;
        // Each badge is shown only for a count above zero, and hidden otherwise.
        if (solicitOrderCountList.getWaitDepartCnt() > 0) {
            TextView textView = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount1;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            // String.valueOf is needed because setText with an int would treat it as a string
            // resource id. A count of 3 shows as "3".
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount1.setText(String.valueOf(solicitOrderCountList.getWaitDepartCnt()));
        } else {
            // 8 is View.GONE, so the badge takes no layout space. A count of zero or below hides
            // it.
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount1.setVisibility(8);
        }
        if (solicitOrderCountList.getWaitReceiveCnt() > 0) {
            TextView textView2 = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount2;
            textView2.setVisibility(0);
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount2.setText(String.valueOf(solicitOrderCountList.getWaitReceiveCnt()));
        } else {
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount2.setVisibility(8);
        }
        if (solicitOrderCountList.getWaitCallCnt() > 0) {
            TextView textView3 = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount3;
            textView3.setVisibility(0);
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount3.setText(String.valueOf(solicitOrderCountList.getWaitCallCnt()));
        } else {
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount3.setVisibility(8);
        }
    }

    public OrderCountCallback(MineFragment mineFragment, Context context2) {
        super(context2);
        this.fragment = mineFragment;
    }
}
