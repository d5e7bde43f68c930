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
        // Each badge is shown only for a count above zero. A badge is never hidden again, so a
        // count that drops to zero keeps its old number on screen.
        if (solicitOrderCountList.getWaitDepartCnt() > 0) {
            TextView textView = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount1;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount1.setText(String.valueOf(solicitOrderCountList.getWaitDepartCnt()));
        }
        if (solicitOrderCountList.getWaitReceiveCnt() > 0) {
            TextView textView2 = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount2;
            textView2.setVisibility(0);
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount2.setText(String.valueOf(solicitOrderCountList.getWaitReceiveCnt()));
        }
        if (solicitOrderCountList.getWaitCallCnt() > 0) {
            TextView textView3 = MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount3;
            textView3.setVisibility(0);
            MineFragment.getViewBinding(this.fragment).mineLogisticesOrder.tvCount3.setText(String.valueOf(solicitOrderCountList.getWaitCallCnt()));
        }
    }

    public OrderCountCallback(MineFragment mineFragment, Context context2) {
        super(context2);
        this.fragment = mineFragment;
    }
}
