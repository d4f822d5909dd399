/*
 * The top-level record that ChoreStore saves: an id, an optional title, the groups and a list of
 * further chores. The same fields are parcelled in a fixed order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.UUID;

/**
 * A titled list of participants with their dealt chores; chores holds the ones not dealt yet.
 */
public class ChoreList implements Parcelable {
    /**
     * ChoreStore uses this id to find, replace and delete the saved copy; it is final, so it never
     * changes after construction.
     */
    public final UUID id;
    /**
     * May be null; both the parcel and ChoreStore carry a null title through unchanged.
     */
    public String title;
    public ArrayList<ChoreGroup> groups = new ArrayList<>();
    public ArrayList<Chore> chores = new ArrayList<>();

    public ChoreList() {
        // Each new list gets a random UUID, so two lists with equal content are still distinct to
        // the store.
        this(UUID.randomUUID());
    }

    /**
     * Keeps a given id, as ChoreStore does when it rebuilds a saved list.
     */
    public ChoreList(UUID id) {
        this.id = id;
    }

    /**
     * Reads id, title, groups and chores in the same order writeToParcel writes them; the id
     * travels as its string form.
     */
    protected ChoreList(Parcel in) {
        id = UUID.fromString(in.readString());
        title = in.readString();
        groups = in.createTypedArrayList(ChoreGroup.CREATOR);
        chores = in.createTypedArrayList(Chore.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id.toString());
        dest.writeString(title);
        dest.writeTypedList(groups);
        dest.writeTypedList(chores);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChoreList> CREATOR = new Creator<ChoreList>() {
        @Override
        public ChoreList createFromParcel(Parcel in) {
            return new ChoreList(in);
        }

        @Override
        public ChoreList[] newArray(int size) {
            return new ChoreList[size];
        }
    };
}
