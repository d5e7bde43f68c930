/*
 * Writes a Contact holding a nested Company to a Parcel and reads it back through CREATOR. It
 * checks that the copy is equal, that a created time never set comes back as null rather than
 * zero, and that the company's own created time is kept.
 */
package zalbetor.apk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A contact travels between the contact screens as a Parcel: its flagged fields must survive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactParcelTest {

    @Test
    public void contactWithCompanyAndMissingDatesSurvivesTheParcel() {
        Company company = new Company();
        company.setCompanyName("Acme");
        company.setCreated(5L);
        Contact contact = new Contact();
        contact.setCustomer("Li");
        contact.setCompanyInfo(company);
        contact.setUpdated(42L);
        contact.setDefault(1);

        Parcel parcel = Parcel.obtain();
        contact.writeToParcel(parcel, 0);
        // The position must be rewound before reading; otherwise createFromParcel would start
        // after the written data.
        parcel.setDataPosition(0);
        Contact read = Contact.CREATOR.createFromParcel(parcel);

        assertEquals(contact, read);
        // Only updated (42) was set on the contact, so its created must stay null after the round
        // trip.
        assertNull(read.getCreated());
        assertEquals(Long.valueOf(5L), read.getCompanyInfo().getCreated());
    }
}
