package base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import zalbetor.apk.model.Company;
import zalbetor.apk.ui.home.ActivityOrderConfirm;

/**
 * The company chosen in the company list (ActivityCompanys returns it under "company") for the
 * order form. kind is the call site's number in the build's shared callback (10: the order form's
 * company).
 */
public final class ActivityResultReceiver implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ActivityOrderConfirm confirm;

    public ActivityResultReceiver(int kind, ActivityOrderConfirm confirm) {
        this.kind = kind;
        this.confirm = confirm;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled pick keeps the company shown.
        if (result.getResultCode() == -1 && data != null) {
            Company company = data.getParcelableExtra("company");
            if (company != null) {
                choose(confirm, company);
            }
        }
    }

    /**
     * Shows the company on the form: the first time, the empty placeholder gives way to the
     * company block; later, the block is refilled.
     */
    public static void choose(ActivityOrderConfirm confirm, Company company) {
        if (confirm.company == null) {
            // 8 is View.GONE.
            confirm.companyBinding.root.setVisibility(8);
            confirm.initCompanyView();
        }
        confirm.company = company;
        confirm.showCompany(company);
    }
}
