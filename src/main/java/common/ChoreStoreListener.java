package common;

/**
 * Told by ChoreStore after a list is saved or deleted.
 */
public interface ChoreStoreListener {
    void updateFragment();
}
