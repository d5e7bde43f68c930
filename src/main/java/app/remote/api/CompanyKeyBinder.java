package app.remote.api;

import java.util.Map;

import data.DataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.Company;

/**
 * Writes the returned "key" onto the captured company; unlike OrderKeyBinder, a missing key is
 * stored as null and still succeeds.
 */
public final class CompanyKeyBinder extends Lambda implements Function1<Map<String, String>, DataSource<Company>> {
    public final Company company;

    public CompanyKeyBinder(Company company) {
        super(1);
        this.company = company;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DataSource<Company> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        company.setKey(map.get("key"));
        return DataSource.success(company);
    }
}
