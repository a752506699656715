/*
 * Holds one index quotation as public mutable fields and lets Android move it between components
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel stores values by position with no field names. CREATOR is the hook the
 * framework calls to rebuild single instances and arrays.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class HKIndex implements Parcelable {
    public String code;
    public String name;
    public String market;
    public String exchange;
    public double upDropPercent;
    public double upDrop;
    public double preClose;
    public DateTime date;
    public double volume;
    public double open;
    public double high;
    public double low;
    public double price;
    public double cje;

    /**
     * Leaves every number at 0.0 and every reference null, so the caller must fill the fields
     * before use.
     */
    public HKIndex() {
    }


    @Override
    public int describeContents() {
        // Zero means no file descriptors travel inside this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.market);
        dest.writeString(this.exchange);
        dest.writeDouble(this.upDropPercent);
        dest.writeDouble(this.upDrop);
        dest.writeDouble(this.preClose);
        // The date goes through Java serialization, which is costlier than the primitive writes
        // around it.
        dest.writeSerializable(this.date);
        dest.writeDouble(this.volume);
        dest.writeDouble(this.open);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeDouble(this.price);
        dest.writeDouble(this.cje);
    }

    public HKIndex(Parcel in) {
        // Reads must mirror the write order exactly: adding a field on only one side shifts every
        // later read.
        this.code = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.exchange = in.readString();
        this.upDropPercent = in.readDouble();
        this.upDrop = in.readDouble();
        this.preClose = in.readDouble();
        this.date = (DateTime) in.readSerializable();
        this.volume = in.readDouble();
        this.open = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.price = in.readDouble();
        this.cje = in.readDouble();
    }

    /**
     * The framework looks this field up by the name CREATOR, so it must stay public static final.
     */
    public static final Creator<HKIndex> CREATOR = new Creator<HKIndex>() {
        @Override
        public HKIndex createFromParcel(Parcel source) {
            return new HKIndex(source);
        }

        @Override
        public HKIndex[] newArray(int size) {
            return new HKIndex[size];
        }
    };
}
