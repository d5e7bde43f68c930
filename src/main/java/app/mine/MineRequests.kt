package app.mine

import app.collections.SubjectRepository
import app.remote.api.BillService
import app.remote.api.CompanyKeyBinder
import app.remote.api.ErrorMapper
import app.remote.api.ThrowableMapper
import app.user.UserManager
import com.zalroro.baselibrary.http.IHttpBean
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import zalbetor.apk.model.Company
import zalbetor.apk.model.Contact
import zalbetor.apk.model.LogisticsMineMoney
import zalbetor.apk.model.SolicitOrderCountList

/**
 * The requests of the Mine screens that SubjectRepository does not hold, through the same chain as
 * its own: ErrorMapper on the reply, ThrowableMapper on failures, then BillService.ErrorHandler.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> BillService.call(request: Observable<out IHttpBean<T>>): Observable<T> =
    (request as Observable<IHttpBean<T>>).flatMap(ErrorMapper<T>(context))
        .onErrorResumeNext(ThrowableMapper<T>(context))
        .map(BillService.ErrorHandler(context)) as Observable<T>

/** {"data": data, "ticket": ticket} as the JSON body every POST carries. */
fun BillService.body(data: Any): RequestBody =
    gson.toJson(mapOf("data" to data, "ticket" to UserManager.helper.getTicket()))
        .toRequestBody("application/json; charset=utf-8".toMediaType())

/** The carrier's (type 4) or staff's (type 0) receivable and received amounts. */
fun SubjectRepository.fetchLogisticsMineMoney(ticket: String): Observable<LogisticsMineMoney> =
    dataSource.call(dataSource.api.queryLogisticsAmount(ticket))

/** The logistics order counts shown on the Mine tab's order card. */
fun SubjectRepository.fetchStatResult(ticket: String): Observable<SolicitOrderCountList> =
    dataSource.call(dataSource.api.getSolicitOrderCountList(ticket))

fun SubjectRepository.getContacts(): Observable<List<Contact>> =
    dataSource.call(dataSource.api.listContacts(dataSource.body(mapOf<String, Any>())))

fun SubjectRepository.getCompanys(): Observable<List<Company>> =
    dataSource.call(dataSource.api.listCompanies(dataSource.body(mapOf<String, Any>())))

/**
 * Order/UpdateCompany adds the company when its key is null and changes it otherwise; emits the
 * company once saved, with the key the server answers.
 */
fun SubjectRepository.saveCompany(company: Company): Observable<Company> = dataSource.call(
    dataSource.api.updateCompany(
        dataSource.body(
            mapOf(
                "Key" to company.key, "CompanyName" to company.companyName, "Tin" to company.tin,
                "RegistAddrress" to company.registAddrress, "Telphone" to company.telphone,
                "Bank" to company.bank, "BankAccount" to company.bankAccount,
                "IsDefault" to (company.isDefault == 1)
            )
        )
    )
).flatMap { CompanyKeyBinder(company).invoke(it) }

/** Order/DeleteContact: removes the contacts with these keys. */
fun SubjectRepository.deleteContacts(keys: List<String>): Completable =
    dataSource.call(dataSource.api.deleteContact(dataSource.body(mapOf("Keys" to keys)))).ignoreElements()

/** Order/DeleteCompany: removes the companies with these keys. */
fun SubjectRepository.deleteCompanies(keys: List<String>): Completable =
    dataSource.call(dataSource.api.deleteCompany(dataSource.body(mapOf("Keys" to keys)))).ignoreElements()
