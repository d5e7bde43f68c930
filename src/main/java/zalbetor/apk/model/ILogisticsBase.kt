/*
 * Read-only contract for a logistics record: mostly nullable strings, a nullable cost, a required
 * subjectKey, a non-null unveilingTime as a Long and an optional vehicle list. Because it extends
 * Parcelable, every implementer must also write itself to a Parcel.
 */
package zalbetor.apk.model

import android.os.Parcelable

/**
 * Shared read view of a logistics record, parcelable so it can be passed between Android
 * components.
 */
interface ILogisticsBase : Parcelable {
    val code: String?

    val cost: Double?

    val deliveryDate: String?

    val deliveryTel: String?

    val deliveryUser: String?

    val publishTime: String?

    val publisher: String?

    val publisherTel: String?

    val receiveCompany: String?

    val receiver: String?

    val receiverTel: String?

    val subjectKey: String

    val unveilingTime: Long

    val vehicleInfos: List<VehicleInfo>?
}
