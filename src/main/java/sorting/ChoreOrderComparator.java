package sorting;

import model.ChoreGroup;

import java.util.Comparator;

/**
 * Display order of a list's participants; kind 1 orders them by name.
 */
public final class ChoreOrderComparator implements Comparator<ChoreGroup> {
    public final int kind;

    public ChoreOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ChoreGroup first, ChoreGroup second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
