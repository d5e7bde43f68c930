/*
 * Binds one logistics order to a list row for the flexible adapter, with display choices driven by
 * two inputs: the order's own status codes and the menu's status, where a null menu status means
 * no menu filter. bindViewHolder fills the status badge, code, publish time, route and vehicle
 * from the first vehicle entry, a receive or delivery date, the cost, an optional review badge
 * with icons, and an optional send-info icon. The nested ViewHolder loads and sizes its icon
 * drawables once, so each bind only attaches them. Equality and hash depend on the wrapped order
 * alone.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.LogisticsOrderItemBinding;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.util.TextFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityOrder;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsOrderItem3 extends AbstractFlexibleItem {
   /**
    * The wrapped order; equals and hashCode depend on it alone.
    */
   public final LogisticsOrder order;
   /**
    * Its status field selects the row layout: null shows the status badge, 3 shows the review
    * badge, 1 enables the send-info part and 4 switches the date shown.
    */
   public final ActivityOrder.OrderMenu menu;

   public LogisticsOrderItem3(LogisticsOrder data, ActivityOrder.OrderMenu menu) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.order = data;
      this.menu = menu;
   }

   @Override
   public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
      // The cast holds because createViewHolder below builds this nested ViewHolder type.
      ViewHolder holder = (ViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      Context context = holder.itemView.getContext();
      LogisticsOrderItemBinding binding;
      // With a menu status set, the badge is hidden (8 is View.GONE); 0 below is View.VISIBLE.
      if (this.menu.status == null) {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvOrderStatus.setVisibility(0);
         int logisticsStatus = this.order.getLogisticsStatus();
         // Status 1, and any code outside 1 to 4, keeps label1; 2, 3 and 4 select label2, label3
         // and label4. For example, status 7 shows label1.
         int statusText = R.string.logistics_order_mine_label1;
         if (logisticsStatus != 1) {
            if (logisticsStatus != 2) {
               if (logisticsStatus != 3) {
                  if (logisticsStatus == 4) {
                     statusText = R.string.logistics_order_mine_label4;
                  }
               } else {
                  statusText = R.string.logistics_order_mine_label3;
               }
            } else {
               statusText = R.string.logistics_order_mine_label2;
            }
         }

         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvOrderStatus.setText(statusText);
         logisticsStatus = this.order.getLogisticsStatus();
         int background;
         // Only status 4 reaches bg2; every other code, including 1 to 3 and unknown ones, uses
         // the plain badge background.
         if (logisticsStatus != 1 && logisticsStatus != 2 && logisticsStatus != 3 && logisticsStatus == 4) {
            background = R.drawable.shape_logistics_order_status_bg2;
         } else {
            background = R.drawable.shape_logistics_order_status_bg;
         }

         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvOrderStatus.setBackgroundResource(background);
      } else {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvOrderStatus.setVisibility(8);
      }

      binding = (LogisticsOrderItemBinding) holder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      TextView tvNo = binding.tvNo;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The order code is inserted into the formatted number-label string resource.
      tvNo.setText(context.getString(R.string.logistics_order_item_label_no, this.order.getCode()));
      binding = (LogisticsOrderItemBinding) holder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      binding.tvDatetime.setText(this.order.getPublishTime());
      List<VehicleInfo> vehicleInfos = this.order.getVehicleInfos();
      VehicleInfo vehicleInfo;
      // Only the first vehicle entry is shown; a null list and an empty list both give null and
      // blank the route and vehicle fields below.
      if (vehicleInfos != null) {
         vehicleInfo = CollectionsKt.firstOrNull(vehicleInfos);
      } else {
         vehicleInfo = null;
      }

      String licensePlate = "";
      if (vehicleInfo == null) {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvFrom.setText("");
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvTo.setText("");
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         CustomeLabelView carInfo = binding.carInfoView;
         Intrinsics.checkNotNullExpressionValue(carInfo, "holder.mViewBinding.vCarInfo");
         // Each field is set to an empty value rather than skipped, so a reused row shows nothing
         // left over from an earlier order.
         carInfo.setValue("", true, R.string.logistics_order_item_label_cartype);
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         CustomeLabelView carCode = binding.carCodeView;
         Intrinsics.checkNotNullExpressionValue(carCode, "holder.mViewBinding.vCarCode");
         carCode.setLabel("车牌号码", "", true);
      } else {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvFrom.setText(vehicleInfo.getStartPoint());
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.tvTo.setText(vehicleInfo.getEndPoint());
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         CustomeLabelView carInfo = binding.carInfoView;
         Intrinsics.checkNotNullExpressionValue(carInfo, "holder.mViewBinding.vCarInfo");
         // The vehicle text is the length, the metre suffix and the type; for example, length 9.6
         // and type X give "9.6米 X".
         StringBuilder vehicleText = new StringBuilder();
         vehicleText.append(vehicleInfo.getVehicleLength());
         vehicleText.append("米 ");
         vehicleText.append(vehicleInfo.getVehicleType());
         carInfo.setValue(vehicleText.toString(), true, R.string.logistics_order_item_label_cartype);
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         CustomeLabelView carCode = binding.carCodeView;
         Intrinsics.checkNotNullExpressionValue(carCode, "holder.mViewBinding.vCarCode");
         VehicleInfo.ShippingInfo shippingInfo = vehicleInfo.getShippingInfo();
         // The plate stays an empty string when the shipping info or its plate is null.
         if (shippingInfo != null) {
            String plate = shippingInfo.getLicensePlate();
            if (plate != null) {
               licensePlate = plate;
            }
         }

         carCode.setLabel("车牌号码", licensePlate, true);
      }

      Integer menuStatus = this.menu.status;
      boolean signed;
      // With no menu status the order's own status decides, otherwise the menu status does. A
      // value of 4 shows the formatted receive time under the signing label, and any other value
      // shows the raw delivery date under the pickup label. For example, menu status 4 with order
      // status 2 still shows the receive time.
      if (menuStatus == null) {
         signed = this.order.getLogisticsStatus() == 4;
      } else {
         signed = menuStatus.intValue() == 4;
      }

      CustomeLabelView datetime;
      String datetimeText;
      int datetimeLabel;
      if (signed) {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         datetime = binding.datetimeView;
         Intrinsics.checkNotNullExpressionValue(datetime, "holder.mViewBinding.vDatetime");
         datetimeText = TextFormatter.formatDate(this.order.getReceiveTime());
         datetimeLabel = R.string.logistics_order_item_label_signing;
      } else {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         datetime = binding.datetimeView;
         Intrinsics.checkNotNullExpressionValue(datetime, "holder.mViewBinding.vDatetime");
         datetimeText = this.order.getDeliveryDate();
         datetimeLabel = R.string.logistics_order_item_label_pickup;
      }

      datetime.setValue(datetimeText, true, datetimeLabel);
      binding = (LogisticsOrderItemBinding) holder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      CustomeLabelView money = binding.moneyView;
      Intrinsics.checkNotNullExpressionValue(money, "holder.mViewBinding.vMoney");
      // The cost passes through TextFormatter.format with the row context before it is shown under
      // the money label.
      money.setValue(TextFormatter.format(this.order.getCost(), context), true, R.string.label_money);
      menuStatus = this.menu.status;
      // The review badge appears only for menu status 3; a null menu status falls into the else
      // branch and hides it.
      if (menuStatus != null && menuStatus.intValue() == 3) {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         TextView reviewStatus = binding.tvReviewStatus;
         Intrinsics.checkNotNullExpressionValue(reviewStatus, "holder.mViewBinding.tvReviewStatus");
         reviewStatus.setVisibility(0);
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         // Icons are cleared first because the holder is reused: without this step, a row bound
         // earlier with audit status 1 or 3 would keep its icons for an order with another audit
         // status.
         binding.tvReviewStatus.setCompoundDrawables(null, null, null, null);
         // Audit status 1 shows the unreviewed icon, 3 the rejected one; others keep no icons
         if (this.order.getAuditStatus() == 1) {
            binding = (LogisticsOrderItemBinding) holder.mViewBinding;
            Intrinsics.checkNotNull(binding);
            TextView unViewStatus = binding.tvReviewStatus;
            Drawable unView = holder.drawableUnView;
            if (unView == null) {
               // These checks throw UninitializedPropertyAccessException if a field was set to
               // null after construction; the constructor fills all three fields.
               Intrinsics.throwUninitializedPropertyAccessException("drawableUnView");
               throw null;
            }

            Drawable right = holder.drawableRight;
            if (right == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawableRight");
               throw null;
            }

            unViewStatus.setCompoundDrawables(unView, null, right, null);
         } else if (this.order.getAuditStatus() == 3) {
            binding = (LogisticsOrderItemBinding) holder.mViewBinding;
            Intrinsics.checkNotNull(binding);
            TextView rejectStatus = binding.tvReviewStatus;
            Drawable reject = holder.drawableReject;
            if (reject == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawableReject");
               throw null;
            }

            Drawable right = holder.drawableRight;
            if (right == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawableRight");
               throw null;
            }

            rejectStatus.setCompoundDrawables(reject, null, right, null);
         }
      } else {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         TextView reviewStatus = binding.tvReviewStatus;
         Intrinsics.checkNotNullExpressionValue(reviewStatus, "holder.mViewBinding.tvReviewStatus");
         reviewStatus.setVisibility(8);
      }

      binding = (LogisticsOrderItemBinding) holder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      // Hidden up front so every early return below leaves the send-info row hidden, even on a
      // reused holder.
      binding.flowSendInfo.setVisibility(8);
      Integer sendInfoStatus = this.menu.status;
      // Execution continues only when the menu status is 1, or when it is null and the order's
      // status is 1; for example, a null menu with order status 2 returns here.
      if (sendInfoStatus != null || this.order.getLogisticsStatus() != 1) {
         sendInfoStatus = this.menu.status;
         if (sendInfoStatus == null || sendInfoStatus.intValue() != 1) {
            return;
         }
      }

      // Ship status 2 keeps the row hidden; 1 shows sendinfo_2, 3 shows sendinfo_3, and any other
      // code shows sendinfo_1.
      if (this.order.getShipStatus() != 2) {
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         binding.flowSendInfo.setVisibility(0);
         binding = (LogisticsOrderItemBinding) holder.mViewBinding;
         Intrinsics.checkNotNull(binding);
         ImageView sendInfoIcon = binding.ivSendInfo;
         int sendInfoImage;
         switch (this.order.getShipStatus()) {
            case 1:
               sendInfoImage = R.mipmap.ic_logistics_order_sendinfo_2;
               break;
            case 2:
            default:
               sendInfoImage = R.mipmap.ic_logistics_order_sendinfo_1;
               break;
            case 3:
               sendInfoImage = R.mipmap.ic_logistics_order_sendinfo_3;
         }

         sendInfoIcon.setImageResource(sendInfoImage);
      }

   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_logistics_order;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof LogisticsOrderItem3) {
         same = this.order.equals(((LogisticsOrderItem3) other).order);
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Kept consistent with equals, which compares only the order.
      return this.order.hashCode();
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new ViewHolder(view, adapter);
   }

   /**
    * Holder for a LogisticsOrderItemBinding; its three public drawable fields are read in
    * bindViewHolder.
    */
   public final class ViewHolder extends BindingViewHolder<LogisticsOrderItemBinding> {
      public Drawable drawableUnView;
      public Drawable drawableReject;
      public Drawable drawableRight;

      /**
       * Drawables are loaded once per holder and reused on every bind. setCompoundDrawables draws
       * each drawable with its existing bounds, so each one is sized here to its minimum width and
       * height. checkNotNull throws if a resource resolves to no drawable.
       */
      public ViewHolder(View view, FlexibleAdapter adapter) {

         super(view, adapter, LogisticsOrderItemInflater.INSTANCE);
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         Context context = view.getContext();
         Resources resources = context.getResources();
         Drawable unView = ResourcesCompat.getDrawable(resources, R.mipmap.ic_logistics_unreview, null);
         Intrinsics.checkNotNull(unView);
         Drawable reject = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_logistics_unreview2, null);
         Intrinsics.checkNotNull(reject);
         Drawable right = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_right, null);
         Intrinsics.checkNotNull(right);
         unView.setBounds(0, 0, unView.getMinimumWidth(), unView.getMinimumHeight());
         reject.setBounds(0, 0, reject.getMinimumWidth(), reject.getMinimumHeight());
         right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
         this.drawableUnView = unView;
         this.drawableReject = reject;
         this.drawableRight = right;
      }
   }
}
