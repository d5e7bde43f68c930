/*
 * Parcelable signing record that ties an order key to a contract, a template and a contract
 * number, with a string status.
 */
package zalbetor.apk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractInfo(

    var orderKey: String,
    var contractId: String,
    var templateId: String,
    var contractNumber:String,
    var status: String): Parcelable {

    /**
     * Status values to compare against; nothing here enforces that status holds one of them.
     */
    companion object {
        const val STATUS_WAITSIGN = "WaitSign"//待签署
        const val STATUS_REJECT = "Reject"//已拒签
        const val STATUS_COMPLETED = "Completed"//已签署
        const val STATUS_REVOKE = "Revoke"//已撤销
        const val STATUS_NOSTART = "NoStart"//未开始
        const val STATUS_OTHER = "Other"//其它
    }
}
