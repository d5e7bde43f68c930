/*
 * Copies the "key" entry of a response map into the Company this instance was built around, then
 * emits that same Company as a single-item Observable, so a chain can continue with the updated
 * entity.
 */
package app.remote.api;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.Company;

public final class CompanyKeyBinder extends Lambda<Observable<Company>> implements Function1<Map<String, String>, Observable<Company>> {
    public final Company company;

    public CompanyKeyBinder(Company company) {
        super(1);
        this.company = company;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Company> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        // Map.get returns null for a missing "key", and that null is handed to setKey as it is,
        // without any check.
        company.setKey(map.get("key"));
        return Observable.just(company);
    }
}
