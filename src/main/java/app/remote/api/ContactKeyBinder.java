/*
 * Copies the "key" entry of a response map into the Contact this instance was built around, then
 * emits that same Contact as a single-item Observable, so a chain can continue with the updated
 * entity.
 */
package app.remote.api;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.Contact;

public final class ContactKeyBinder extends Lambda<Observable<Contact>> implements Function1<Map<String, String>, Observable<Contact>> {
    public final Contact contact;

    public ContactKeyBinder(Contact contact) {
        super(1);
        this.contact = contact;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Contact> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        // Map.get returns null for a missing "key", and that null is handed to setKey as it is,
        // without any check.
        contact.setKey(map.get("key"));
        return Observable.just(contact);
    }
}
