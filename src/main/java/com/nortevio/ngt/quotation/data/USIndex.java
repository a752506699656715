/*
 * Carries one index quotation and parcels it so Android can pass it through Intents or Bundles.
 * The Parcel constructor reads back exactly the sequence writeToParcel writes: four strings, three
 * doubles, the serialized date, then six more doubles. Any field added, removed or reordered must
 * change both methods together. The framework rebuilds objects only through CREATOR.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class USIndex implements Parcelable {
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
     * An empty instance for callers that set the public fields directly, with numbers at 0.0 and
     * strings null.
     */
    public USIndex() {
    }


    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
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
        // Relies on the Joda DateTime being Serializable, since Parcel has no dedicated writer for
        // it.
        dest.writeSerializable(this.date);
        dest.writeDouble(this.volume);
        dest.writeDouble(this.open);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeDouble(this.price);
        dest.writeDouble(this.cje);
    }

    public USIndex(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.exchange = in.readString();
        this.upDropPercent = in.readDouble();
        this.upDrop = in.readDouble();
        this.preClose = in.readDouble();
        // The cast holds only while writeToParcel keeps putting a DateTime in this slot.
        this.date = (DateTime) in.readSerializable();
        this.volume = in.readDouble();
        this.open = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.price = in.readDouble();
        this.cje = in.readDouble();
    }

    /**
     * Called by Android to rebuild instances and arrays of this type.
     */
    public static final Creator<USIndex> CREATOR = new Creator<USIndex>() {
        @Override
        public USIndex createFromParcel(Parcel source) {
            return new USIndex(source);
        }

        @Override
        public USIndex[] newArray(int size) {
            return new USIndex[size];
        }
    };
}
