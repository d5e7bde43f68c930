/*
 * Tests the account application form by opening it the way the login screen does: a built
 * ActivityLogin's register link is clicked and ActivityApply is built from the captured intent.
 * Each test fills name, phone and company, taps commit, and then checks the applicants records on
 * the server together with the toast or finish state. A valid form is stored and closes the
 * screen, a phone that already has an account shows the server's message, and a blank company or
 * name shows a hint and sends nothing.
 */
package zalbetor.apk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** Applying for an account, opened from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityApplyTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private ActivityApply activity;

    @Before
    public void setUp() {
        session.start();
        // Building from the intent the login screen actually started also covers that the link
        // targets this activity with whatever extras it adds.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.mViewBinding.registerLink.performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        activity = Robolectric.buildActivity(ActivityApply.class, started).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * This does not wait, so each test waits for its own outcome.
     */
    private void apply(String name, String tel, String company) {
        activity.mViewBinding.etName.setText(name);
        activity.mViewBinding.etTel.setText(tel);
        activity.mViewBinding.etCompany.setText(company);
        activity.mViewBinding.btCommit.performClick();
    }

    @Test
    public void theFormIsSentAndTheServerKeepsTheApplicant() {
        // The spaces around the name are trimmed before sending, as the stored "Name" shows.
        apply(" 王五 ", "13900000009", "丁公司");
        waitFor("the screen to close", () -> activity.isFinishing());

        JsonObject applicant = server.server.find("applicants", "TelPhone", "13900000009");
        assertEquals("王五", applicant.get("Name").getAsString());
        assertEquals("丁公司", applicant.get("Company").getAsString());
        // The form has no company phone field, and the stored record holds an empty string for it.
        assertEquals("", applicant.get("CompanyTel").getAsString());
    }

    @Test
    public void aPhoneThatHasAnAccountGetsTheServersMessage() {
        // The server already has an account for this phone, so it rejects the application and the
        // screen stays open.
        apply("王五", "13800000001", "丁公司");
        waitFor("the error toast", () -> "该手机号已有账号".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertNull(server.server.find("applicants", "TelPhone", "13800000001"));
    }

    @Test
    public void anEmptyCompanyIsAskedForWithoutARequest() {
        // A company of a single space counts as empty, so it is trimmed before the check.
        apply("王五", "13900000009", " ");
        waitFor("the hint", () -> activity.getString(R.string.apply_company_hint).equals(ShadowToast.getTextOfLatestToast()));

        assertNull(server.server.find("applicants", "TelPhone", "13900000009"));
    }

    @Test
    public void aBlankNameIsAskedForFirstWithoutARequest() {
        // Both name and phone are blank, yet the name hint appears, so the name is checked first
        // and gets focus.
        apply(" ", "", "丁公司");
        waitFor("the hint", () -> activity.getString(R.string.apply_name_hint).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(true, activity.mViewBinding.etName.hasFocus());
        // No phone was entered, so the lookup goes by company instead.
        assertNull(server.server.find("applicants", "Company", "丁公司"));
    }
}
