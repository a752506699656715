/*
 * A plain holder of four ints that can travel inside a Parcel between components. writeToParcel
 * writes x, y, width and height in that order, and CREATOR reads them back in the same order.
 * Adding or reordering a field therefore needs both sides changed together.
 */
package com.tencent.liteav.demo.play.transition;

import android.os.Parcel;
import android.os.Parcelable;

/** A view's position on screen and size, for the player's move between containers. */
public class ViewAttr implements Parcelable {
    public static final Creator<ViewAttr> CREATOR = new Creator<ViewAttr>() {
        @Override
        public ViewAttr createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and sets the private fields directly,
            // which this nested class is allowed to do.
            ViewAttr a = new ViewAttr();
            a.x = in.readInt();
            a.y = in.readInt();
            a.width = in.readInt();
            a.height = in.readInt();
            return a;
        }

        @Override
        public ViewAttr[] newArray(int size) {
            return new ViewAttr[size];
        }
    };

    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
