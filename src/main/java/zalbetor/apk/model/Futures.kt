/*
 * Models a futures item that can travel between Android components as a Parcelable and can appear
 * in a selectable list by its caption. Futures holds a caption, a key, an optional history and
 * latest Price, and many optional fields. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order. Each nullable non-string field is preceded by an int flag: 0 for null,
 * 1 for present.
 */
package zalbetor.apk.model

import android.os.Parcel
import android.os.Parcelable
import app.dialog.ItemSelectDialog.SelectableItem

/**
 * Only caption, latest and isSerial are var; the rest are fixed at construction. Being a data
 * class, equality and copy cover all the constructor fields, in this order.
 */
data class Futures (var caption:String,val key:String,val history:List<Price>?=null,var isSerial:Boolean,val serial: String?=null,var latest:Price?=null,val priceTrend:String?=null,
                    val power: Int?=null,val bk: String?=null,val jxh: String?=null,val blgg: String?=null,val hdgg: String?=null,
                    val blcj: String? = null, val jm: String?=null, val jmcj: String?=null,
                    val bmjm: String?=null, val gjcj: String?=null,
                    val cellsPrice:Double?=null,
                    /**产量*/
                    val production:Long?=null,
                    /**剩余产量*/
                    val residualProduction:Long?=null,
                    /**订单数*/
                    val orderCount:Long?=null,
                    /**均价*/
                    val orderAvgPrice:Double?=null,
                    /**年*/
                    val year: Int? = null,
                    /**月*/
                    val month: Int? = null
                    ) :Parcelable, SelectableItem {
    /**
     * Returns caption as it is at call time, so changing caption changes the text reported to
     * SelectableItem.
     */
    override fun getText(): String = caption

    /**
     * One price sample of seven primitive values, none nullable, so no presence flags are needed.
     */
    class Price(val price: Double, val priceOffset: Float, val priceRate: Float, val stamp: Long, val withCell:Double,val withCellOffset: Float, val withCellRate:Float): Parcelable{
        override fun describeContents(): Int =0

        /**
         * Writes a fixed 7-value record (double, float, float, long, double, float, float);
         * Futures embeds these records in its own parcel stream.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(price);
            out.writeFloat(priceOffset);
            out.writeFloat(priceRate);
            out.writeLong(stamp);
            out.writeDouble(withCell);
            out.writeFloat(withCellOffset);
            out.writeFloat(withCellRate);
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                // Arguments are evaluated left to right, so the reads consume the record in the
                // exact order writeToParcel produced it.
                return Price(parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readLong(),
                        parcel.readDouble(), parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(caption);
        out.writeString(key);
        // Flag then length: a null history writes just 0, while a 2-item list writes 1, then 2,
        // then two 7-value Price records.
        if (history == null)
            out.writeInt(0);
        else{
            out.writeInt(1);
            out.writeInt(history.size);
            for (item in history){
                item.writeToParcel(out, flags);
            }
        }

        out.writeInt(if(isSerial) 1 else 0);
        out.writeString(serial)

        // Copied to a local because latest is a var property, which Kotlin will not smart-cast to
        // non-null after the null check.
        val latest = this.latest
        if(latest==null) out.writeInt(0) else {
            out.writeInt(1)
            latest.writeToParcel(out, flags)
        }
        out.writeString(priceTrend);
        // Int, Long and Double cannot be written as null, so each gets the 0/1 flag before its
        // value; strings use writeString, which carries null itself.
        if(power==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(power)
        }
        out.writeString(bk);
        out.writeString(jxh);
        out.writeString(blgg);
        out.writeString(hdgg);
        out.writeString(blcj);
        out.writeString(jm);
        out.writeString(jmcj);
        out.writeString(bmjm);
        out.writeString(gjcj);
        if(cellsPrice==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(cellsPrice)
        }
        if(production==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(production)
        }
        if(residualProduction==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(residualProduction)
        }
        if(orderCount==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(orderCount)
        }
        if(orderAvgPrice==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(orderAvgPrice)
        }
        if(year==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(year)
        }
        if(month==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(month)
        }
    }

    companion object CREATOR : Parcelable.Creator<Futures> {
        override fun createFromParcel(parcel: Parcel): Futures {
            // The non-null assertions rely on caption and key being non-null when written, since
            // writeToParcel puts them first.
            val caption = parcel.readString()!!
            val key = parcel.readString()!!
            // Rebuilds history only when the flag is non-zero, reading the length and then that
            // many Price records with the nested CREATOR.
            val history: ArrayList<Price>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Price>(size)
                var i = 0
                while (i != size) {
                    list.add(Price.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            // The writer emits 1 or 0, and any non-zero value reads back as true.
            val isSerial = parcel.readInt() != 0
            val serial = parcel.readString()
            val latest = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            val priceTrend = parcel.readString()
            val power = if (parcel.readInt() == 0) null else parcel.readInt()
            val bk = parcel.readString()
            val jxh = parcel.readString()
            val blgg = parcel.readString()
            val hdgg = parcel.readString()
            val blcj = parcel.readString()
            val jm = parcel.readString()
            val jmcj = parcel.readString()
            val bmjm = parcel.readString()
            val gjcj = parcel.readString()
            val cellsPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val production = if (parcel.readInt() == 0) null else parcel.readLong()
            val residualProduction = if (parcel.readInt() == 0) null else parcel.readLong()
            val orderCount = if (parcel.readInt() == 0) null else parcel.readLong()
            val orderAvgPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val year = if (parcel.readInt() == 0) null else parcel.readInt()
            val month = if (parcel.readInt() == 0) null else parcel.readInt()
            // Positional arguments must follow the constructor's parameter order; swapping two
            // strings here would silently exchange their values.
            return Futures(caption, key, history, isSerial, serial, latest, priceTrend, power, bk, jxh, blgg, hdgg,
                    blcj, jm, jmcj, bmjm, gjcj, cellsPrice, production, residualProduction, orderCount,
                    orderAvgPrice, year, month)
        }

        /**
         * Supplies the typed array required by Parcelable.Creator, filled with nulls.
         */
        override fun newArray(size: Int): Array<Futures?> {
            return arrayOfNulls(size)
        }

    }
}
