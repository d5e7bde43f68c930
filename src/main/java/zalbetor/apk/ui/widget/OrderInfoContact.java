/*
 * A collapsible panel that shows an order's number, creation date, contact details and company
 * details as labelled rows. The constructors inflate the layout, bind the action text to
 * ExpandToggleAction and start the panel collapsed. From then on, ExpandToggleAction and collapse
 * switch the detail group's visibility and the action's text and icon, and a LayoutTransition
 * animates each change. setOrder fills every row from an Order and can be called again to replace
 * them.
 */
package zalbetor.apk.ui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LogisticsCompanyContactBinding;

import click.ClickBinder;

import utils.DimenUtils;

import app.util.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.Company;
import zalbetor.apk.model.Contact;
import zalbetor.apk.model.Order;

public final class OrderInfoContact extends ConstraintLayout {
    /**
     * The inflated child views. ExpandToggleAction reads and writes them directly, so this field
     * must be set before the click binding.
     */
    public LogisticsCompanyContactBinding viewBinding;

    /**
     * Collapsed state: hides the detail group and shows the first action text with the collapse
     * icon. The constructors call it to set the initial state, and ExpandToggleAction calls it
     * when the panel is open.
     */
    public final void collapse() {
        this.viewBinding.group.setVisibility(View.GONE);
        this.viewBinding.action.setText(R.string.order_info_packup1);
        // Old drawables are cleared first, so only the collapse icon set next remains.
        this.viewBinding.action.setCompoundDrawables(null, null, null, null);
        DimenUtils.setDrawable(this.viewBinding.action, R.mipmap.icon_collapse_status, 3);
    }

    /**
     * Every null field falls back to an empty string. When the order has no contact or company
     * info, each row of that group is shown empty rather than hidden; for example, a null
     * getCompanyInfo() leaves all six company rows blank.
     */
    public final void setOrder(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        CustomeLabelView vNo = this.viewBinding.orderNo;
        Intrinsics.checkNotNullExpressionValue(vNo, "mViewBinding.vOrderNo");
        String number = order.getNumber();
        // Each row takes its value, the flag true and a label resource, and the same pattern
        // repeats for every row below.
        vNo.setValue(number != null ? number : "", true, R.string.order_info_menu1);
        CustomeLabelView vDate = this.viewBinding.date;
        Intrinsics.checkNotNullExpressionValue(vDate, "mViewBinding.vDate");
        // The creation date goes through TextFormatter.formatDate with no null fallback here, so
        // the row shows whatever that call returns.
        vDate.setValue(TextFormatter.formatDate(order.getCreated()), true, R.string.order_info_menu2);
        CustomeLabelView vContact = this.viewBinding.contact;
        Intrinsics.checkNotNullExpressionValue(vContact, "mViewBinding.vContact");
        // getContactInfo is read again for each of the four contact rows, and a null result leaves
        // all four of them empty.
        Contact contactInfo = order.getContactInfo();
        String customer = contactInfo != null ? contactInfo.getCustomer() : null;
        vContact.setValue(customer != null ? customer : "", true, R.string.contact_name_label);
        CustomeLabelView vContactTel = this.viewBinding.contactTel;
        Intrinsics.checkNotNullExpressionValue(vContactTel, "mViewBinding.vContactTel");
        Contact contactInfo2 = order.getContactInfo();
        String telphone = contactInfo2 != null ? contactInfo2.getTelphone() : null;
        vContactTel.setValue(telphone != null ? telphone : "", true, R.string.contact_mobile_label);
        CustomeLabelView vContactEmail = this.viewBinding.contactEmail;
        Intrinsics.checkNotNullExpressionValue(vContactEmail, "mViewBinding.vContactEmail");
        Contact contactInfo3 = order.getContactInfo();
        String email = contactInfo3 != null ? contactInfo3.getEmail() : null;
        vContactEmail.setValue(email != null ? email : "", true, R.string.contact_email_label);
        CustomeLabelView vContactJob = this.viewBinding.contactJob;
        Intrinsics.checkNotNullExpressionValue(vContactJob, "mViewBinding.vContactJob");
        Contact contactInfo4 = order.getContactInfo();
        String job = contactInfo4 != null ? contactInfo4.getJob() : null;
        vContactJob.setValue(job != null ? job : "", true, R.string.contact_job_label);
        CustomeLabelView vCompany = this.viewBinding.company;
        Intrinsics.checkNotNullExpressionValue(vCompany, "mViewBinding.vCompany");
        // Likewise, getCompanyInfo is read once per company row, and a null result leaves all six
        // rows empty.
        Company companyInfo = order.getCompanyInfo();
        String companyName = companyInfo != null ? companyInfo.getCompanyName() : null;
        vCompany.setValue(companyName != null ? companyName : "", true, R.string.company_label1);
        CustomeLabelView vCompanyId = this.viewBinding.companyId;
        Intrinsics.checkNotNullExpressionValue(vCompanyId, "mViewBinding.vCompanyId");
        Company companyInfo2 = order.getCompanyInfo();
        String tin = companyInfo2 != null ? companyInfo2.getTin() : null;
        vCompanyId.setValue(tin != null ? tin : "", true, R.string.company_label2);
        CustomeLabelView vCompanyAddress = this.viewBinding.companyAddress;
        Intrinsics.checkNotNullExpressionValue(vCompanyAddress, "mViewBinding.vCompanyAddress");
        Company companyInfo3 = order.getCompanyInfo();
        String registAddrress = companyInfo3 != null ? companyInfo3.getRegistAddrress() : null;
        vCompanyAddress.setValue(registAddrress != null ? registAddrress : "", true, R.string.company_label3);
        CustomeLabelView vCompanyTel = this.viewBinding.companyTel;
        Intrinsics.checkNotNullExpressionValue(vCompanyTel, "mViewBinding.vCompanyTel");
        Company companyInfo4 = order.getCompanyInfo();
        String telphone2 = companyInfo4 != null ? companyInfo4.getTelphone() : null;
        vCompanyTel.setValue(telphone2 != null ? telphone2 : "", true, R.string.company_label4);
        CustomeLabelView vCompanyBankName = this.viewBinding.companyBankName;
        Intrinsics.checkNotNullExpressionValue(vCompanyBankName, "mViewBinding.vCompanyBankName");
        Company companyInfo5 = order.getCompanyInfo();
        String bank = companyInfo5 != null ? companyInfo5.getBank() : null;
        vCompanyBankName.setValue(bank != null ? bank : "", true, R.string.company_label5);
        CustomeLabelView vCompanyBankCode = this.viewBinding.companyBankCode;
        Intrinsics.checkNotNullExpressionValue(vCompanyBankCode, "mViewBinding.vCompanyBankCode");
        Company companyInfo6 = order.getCompanyInfo();
        String bankAccount = companyInfo6 != null ? companyInfo6.getBankAccount() : null;
        vCompanyBankCode.setValue(bankAccount != null ? bankAccount : "", true, R.string.company_label6);
    }

    public OrderInfoContact(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_order_info_contact, this);
        LogisticsCompanyContactBinding bind = LogisticsCompanyContactBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        // Animates the visibility changes that collapse and ExpandToggleAction make to the group.
        setLayoutTransition(new LayoutTransition());
        TextView action = this.viewBinding.action;
        Intrinsics.checkNotNullExpressionValue(action, "mViewBinding.tvAction");
        // The binding happens only after viewBinding is set, because the action reads viewBinding
        // on every click.
        ClickBinder.bind(action, new ExpandToggleAction(this));
        // Starts the panel collapsed, whatever visibility the layout declares.
        collapse();
    }

    /**
     * Performs the same setup as the single-argument constructor, for inflation from XML with
     * attributes.
     */
    public OrderInfoContact(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_order_info_contact, this);
        LogisticsCompanyContactBinding bind = LogisticsCompanyContactBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        setLayoutTransition(new LayoutTransition());
        TextView action = this.viewBinding.action;
        Intrinsics.checkNotNullExpressionValue(action, "mViewBinding.tvAction");
        ClickBinder.bind(action, new ExpandToggleAction(this));
        collapse();
    }
}
