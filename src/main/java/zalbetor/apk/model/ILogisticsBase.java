package zalbetor.apk.model;

import android.os.Parcelable;

import java.util.List;

/**
 * Shared read view of a logistics record, parcelable so it can be passed between Android
 * components.
 */
public interface ILogisticsBase extends Parcelable {
    String getCode();

    Double getCost();

    String getDeliveryDate();

    String getDeliveryTel();

    String getDeliveryUser();

    String getPublishTime();

    String getPublisher();

    String getPublisherTel();

    String getReceiveCompany();

    String getReceiver();

    String getReceiverTel();

    String getSubjectKey();

    long getUnveilingTime();

    List<VehicleInfo> getVehicleInfos();
}
