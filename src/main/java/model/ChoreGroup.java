/*
 * Pairs a name with a list of Chore objects and lets the pair be parcelled, with each chore's own
 * parcel form nested inside.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A participant and the chores dealt to it.
 */
public class ChoreGroup implements Parcelable {
    public String name = "";
    public ArrayList<Chore> chores = new ArrayList<>();

    public ChoreGroup() {
    }

    protected ChoreGroup(Parcel in) {
        name = in.readString();
        // Reads the list written by writeTypedList, using Chore.CREATOR to build each item; it
        // must stay after the name to match the write order.
        chores = in.createTypedArrayList(Chore.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(chores);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChoreGroup> CREATOR = new Creator<ChoreGroup>() {
        @Override
        public ChoreGroup createFromParcel(Parcel in) {
            return new ChoreGroup(in);
        }

        @Override
        public ChoreGroup[] newArray(int size) {
            return new ChoreGroup[size];
        }
    };
}
