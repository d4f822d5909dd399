/*
 * A chore's name and done flag, made Parcelable so it can be put in a Bundle or Intent; the parcel
 * holds the name, then the flag as an int.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chore; checked once it is done.
 */
public class Chore implements Parcelable {
    public String name = "";
    public boolean checked;

    public Chore() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either side scrambles the
     * data.
     */
    protected Chore(Parcel in) {
        name = in.readString();
        checked = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Writes 1 for checked and 0 otherwise; the reader treats any nonzero value as true.
        dest.writeInt(checked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Chore> CREATOR = new Creator<Chore>() {
        @Override
        public Chore createFromParcel(Parcel in) {
            return new Chore(in);
        }

        @Override
        public Chore[] newArray(int size) {
            return new Chore[size];
        }
    };
}
