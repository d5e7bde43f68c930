/*
 * Describes one material's shipping totals so it can be shown in a selection dialog and carried
 * between Android components as a Parcelable. getText supplies the dialog label. writeToParcel and
 * Creator.createFromParcel must use the same field order: four strings, then each Float as a
 * presence flag followed by its value, then matUnit.
 */
package zalbetor.apk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ItemSelectDialog.SelectableItem;

public final class SendStatistics implements SelectableItem {
    private String matTypeDesc;
    private String orderBomKey;
    private String matCode;
    private String matDesc;
    private Float hadShipCount;
    private Float unShipCount;
    private String matUnit;

    public SendStatistics(String matTypeDesc, String orderBomKey, String matCode, String matDesc, Float hadShipCount, Float unShipCount , String matUnit) {
        this.matTypeDesc = matTypeDesc;
        this.orderBomKey = orderBomKey;
        this.matCode = matCode;
        this.matDesc = matDesc;
        this.hadShipCount = hadShipCount;
        this.unShipCount = unShipCount;
        this.matUnit = matUnit;
    }
    public SendStatistics(){
        this(null,null,null,null,null,null,null);
    }

    public Float getHadShipCount() {
        return hadShipCount;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getMatDesc() {
        return matDesc;
    }

    public String getMatTypeDesc() {
        return matTypeDesc;
    }

    public String getMatUnit() {
        return matUnit;
    }

    public String getOrderBomKey() {
        return orderBomKey;
    }

    @Override
    public String getText() {
        // Falls back to an empty string, so the dialog never receives null as a label when
        // matTypeDesc is unset.
        return matTypeDesc == null ? "" : matTypeDesc;
    }

    public Float getUnShipCount() {
        return unShipCount;
    }

    public void setHadShipCount(Float hadShipCount) {
        this.hadShipCount = hadShipCount;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatDesc(String matDesc) {
        this.matDesc = matDesc;
    }

    public void setMatTypeDesc(String matTypeDesc) {
        this.matTypeDesc = matTypeDesc;
    }

    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    public void setOrderBomKey(String orderBomKey) {
        this.orderBomKey = orderBomKey;
    }

    public void setUnShipCount(Float unShipCount) {
        this.unShipCount = unShipCount;
    }

    @Override
    public int describeContents() {
        // Zero means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(matTypeDesc);
        out.writeString(orderBomKey);
        out.writeString(matCode);
        out.writeString(matDesc);
        // A Parcel cannot hold a null float, so each Float is preceded by an int flag: 0 means
        // null and no float follows, and 1 means a float follows. For example, hadShipCount null
        // and unShipCount 3.5 write 0, 1, 3.5.
        if (hadShipCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(hadShipCount);
        }
        if (unShipCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(unShipCount);
        }
        out.writeString(matUnit);
    }

    public static final Parcelable.Creator<SendStatistics> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<SendStatistics> {
        @Override
        public SendStatistics createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them. Each flag read decides whether a float is read next, and a
            // 0 flag yields null without consuming a float.
            return new SendStatistics(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readString());
        }

        @Override
        public SendStatistics[] newArray(int i) {
            // Required by Parcelable.Creator for building typed arrays; the elements start as
            // null.
            return new SendStatistics[i];
        }
    }
}
