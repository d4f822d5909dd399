/*
 * Keeps every saved ChoreList as one JSON array string in private SharedPreferences under a single
 * key, reached through one shared instance. Each save or delete reads the whole array, changes it
 * in memory, writes it back and then calls every registered listener. Each load builds fresh
 * ChoreList objects, so edits to a loaded list reach storage only through saveChoreList.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import model.Chore;
import model.ChoreGroup;
import model.ChoreList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The one store of saved chore lists, kept as JSON in the app's private preferences. Listeners
 * are told after every save and delete.
 */
public final class ChoreStore {
    private static final String PREFERENCES = "chore_lists";
    private static final String KEY = "lists";
    private static final ChoreStore INSTANCE = new ChoreStore();

    /**
     * write copies this list before calling the listeners, so a listener may add or remove
     * listeners during its call without disturbing the loop.
     */
    public final ArrayList<ChoreStoreListener> listeners = new ArrayList<>();

    public static ChoreStore getInstance() {
        return INSTANCE;
    }

    public ArrayList<ChoreList> loadChoreLists(Context context) {
        ArrayList<ChoreList> lists = new ArrayList<>();
        try {
            // A missing key reads as an empty array, so a store with nothing saved gives an empty
            // list rather than an error.
            JSONArray array = new JSONArray(preferences(context).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                lists.add(toChoreList(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Unreadable data is rethrown unchecked, so callers never get a partial result.
            throw new IllegalStateException("Saved chore lists are unreadable", e);
        }
        return lists;
    }

    /**
     * Replaces the saved list with the same id, or adds the list at the end.
     */
    public void saveChoreList(ChoreList choreList, Context context) {
        ArrayList<ChoreList> lists = loadChoreLists(context);
        // Example: saved [A, B] and a new version B' of B gives [A, B'] with B' in B's slot; an
        // unsaved C gives [A, B, C].
        int index = indexOf(lists, choreList.id);
        if (index >= 0) {
            lists.set(index, choreList);
        } else {
            lists.add(choreList);
        }
        write(lists, context);
    }

    public void deleteChoreList(Context context, UUID id) {
        ArrayList<ChoreList> lists = loadChoreLists(context);
        int index = indexOf(lists, id);
        // An unknown id leaves storage untouched and calls no listener.
        if (index >= 0) {
            lists.remove(index);
            write(lists, context);
        }
    }

    /**
     * Linear scan by id that returns the first match, or -1 when none matches.
     */
    private static int indexOf(ArrayList<ChoreList> lists, UUID id) {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private void write(ArrayList<ChoreList> lists, Context context) {
        JSONArray array = new JSONArray();
        try {
            for (ChoreList list : lists) {
                array.put(toJson(list));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Chore list cannot be saved", e);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // listeners called next, and any later load, already see the new array.
        preferences(context).edit().putString(KEY, array.toString()).apply();
        for (ChoreStoreListener listener : new ArrayList<>(listeners)) {
            listener.updateFragment();
        }
    }

    private static SharedPreferences preferences(Context context) {
        // Going through the application context means any Context, such as an Activity, reaches
        // the same preferences file.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Produces {"id", "title", "groups": [{"name", "chores"}], "chores"}. A null title stores no
     * title key, which toChoreList reads back as null.
     */
    private static JSONObject toJson(ChoreList list) throws JSONException {
        JSONArray groups = new JSONArray();
        for (ChoreGroup group : list.groups) {
            groups.put(new JSONObject().put("name", group.name).put("chores", toJson(group.chores)));
        }
        return new JSONObject().put("id", list.id.toString()).put("title", list.title)
                .put("groups", groups).put("chores", toJson(list.chores));
    }

    private static JSONArray toJson(ArrayList<Chore> chores) throws JSONException {
        JSONArray array = new JSONArray();
        for (Chore chore : chores) {
            array.put(new JSONObject().put("name", chore.name).put("checked", chore.checked));
        }
        return array;
    }

    /**
     * Reverse of toJson. A missing id, groups, chores or group name throws JSONException, which
     * loadChoreLists turns into IllegalStateException.
     */
    private static ChoreList toChoreList(JSONObject object) throws JSONException {
        ChoreList list = new ChoreList(UUID.fromString(object.getString("id")));
        list.title = object.isNull("title") ? null : object.getString("title");
        JSONArray groups = object.getJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            ChoreGroup group = new ChoreGroup();
            group.name = groups.getJSONObject(i).getString("name");
            group.chores = toChores(groups.getJSONObject(i).getJSONArray("chores"));
            list.groups.add(group);
        }
        list.chores = toChores(object.getJSONArray("chores"));
        return list;
    }

    /**
     * Each entry needs both a name and a checked key; a missing key throws JSONException.
     */
    private static ArrayList<Chore> toChores(JSONArray array) throws JSONException {
        ArrayList<Chore> chores = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Chore chore = new Chore();
            chore.name = array.getJSONObject(i).getString("name");
            chore.checked = array.getJSONObject(i).getBoolean("checked");
            chores.add(chore);
        }
        return chores;
    }
}
