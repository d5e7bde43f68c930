/*
 * Binds an already built view tree to fifteen typed fields without inflating anything itself;
 * there is only bind, so the caller supplies a view that holds these ids. bind checks the ids in
 * order, from the group and line view through the action text to twelve CustomeLabelView views,
 * and keeps every one. The root is stored as a plain View with no cast, so any view type works as
 * long as each id is found under it. The first missing id ends in a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * With no inflate method, instances come only from bind or the constructor, on views created
 * elsewhere.
 */
public final class LogisticsCompanyContactBinding implements ViewBinding {
    @NonNull
    public final View root;

    /**
     * Stores the sixteen arguments one to one with no checks. bind passes them by position, so
     * adding a view means adding a parameter and an argument at matching positions.
     */
    public LogisticsCompanyContactBinding(@NonNull View rootView, @NonNull Group group,
            @NonNull View line, @NonNull TextView action, @NonNull CustomeLabelView company,
            @NonNull CustomeLabelView companyAddress, @NonNull CustomeLabelView companyBankCode,
            @NonNull CustomeLabelView companyBankName, @NonNull CustomeLabelView companyId,
            @NonNull CustomeLabelView companyTel, @NonNull CustomeLabelView contact,
            @NonNull CustomeLabelView contactEmail, @NonNull CustomeLabelView contactJob,
            @NonNull CustomeLabelView contactTel, @NonNull CustomeLabelView date,
            @NonNull CustomeLabelView orderNo) {
        this.root = rootView;
        this.group = group;
        this.line = line;
        this.action = action;
        this.company = company;
        this.companyAddress = companyAddress;
        this.companyBankCode = companyBankCode;
        this.companyBankName = companyBankName;
        this.companyId = companyId;
        this.companyTel = companyTel;
        this.contact = contact;
        this.contactEmail = contactEmail;
        this.contactJob = contactJob;
        this.contactTel = contactTel;
        this.date = date;
        this.orderNo = orderNo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LogisticsCompanyContactBinding bind(@NonNull View rootView) {
        int id;
        // id follows the lookups so the error below can name the first missing one. With only
        // vContactJob absent, eleven checks pass and vContactJob is reported.
        missingId: {
            id = R.id.group;
            // A ConstraintLayout Group applies its visibility to the views it references, so
            // changing this one field's visibility affects several views at once.
            Group group = (Group) androidx.activity.m_2.A(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.line;
            // The line view is fetched as a plain View, so any view type under that id is
            // accepted.
            View line = androidx.activity.m_2.A(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView action = (TextView) androidx.activity.m_2.A(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.vCompany;
            CustomeLabelView company = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.vCompanyAddress;
            CustomeLabelView companyAddress = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (companyAddress == null) {
                break missingId;
            }

            id = R.id.vCompanyBankCode;
            CustomeLabelView companyBankCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (companyBankCode == null) {
                break missingId;
            }

            id = R.id.vCompanyBankName;
            CustomeLabelView companyBankName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (companyBankName == null) {
                break missingId;
            }

            id = R.id.vCompanyId;
            CustomeLabelView companyId = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (companyId == null) {
                break missingId;
            }

            id = R.id.vCompanyTel;
            CustomeLabelView companyTel = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (companyTel == null) {
                break missingId;
            }

            id = R.id.vContact;
            CustomeLabelView contact = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.vContactEmail;
            CustomeLabelView contactEmail = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (contactEmail == null) {
                break missingId;
            }

            id = R.id.vContactJob;
            CustomeLabelView contactJob = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (contactJob == null) {
                break missingId;
            }

            id = R.id.vContactTel;
            CustomeLabelView contactTel = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (contactTel == null) {
                break missingId;
            }

            id = R.id.vDate;
            CustomeLabelView date = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.vOrderNo;
            CustomeLabelView orderNo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            // rootView is passed without a cast because root is typed as View, so no
            // ClassCastException can come from the root here.
            return new LogisticsCompanyContactBinding(rootView, group, line, action, company,
                    companyAddress, companyBankCode, companyBankName, companyId, companyTel,
                    contact, contactEmail, contactJob, contactTel, date, orderNo);
        }
        // getResourceName formats the failed id as package:type/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final Group group;

    @NonNull
    public final View line;

    @NonNull
    public final TextView action;

    @NonNull
    public final CustomeLabelView company;

    @NonNull
    public final CustomeLabelView companyAddress;

    @NonNull
    public final CustomeLabelView companyBankCode;

    @NonNull
    public final CustomeLabelView companyBankName;

    @NonNull
    public final CustomeLabelView companyId;

    @NonNull
    public final CustomeLabelView companyTel;

    @NonNull
    public final CustomeLabelView contact;

    @NonNull
    public final CustomeLabelView contactEmail;

    @NonNull
    public final CustomeLabelView contactJob;

    @NonNull
    public final CustomeLabelView contactTel;

    @NonNull
    public final CustomeLabelView date;

    @NonNull
    public final CustomeLabelView orderNo;
}
