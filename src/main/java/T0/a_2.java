package T0;

/**
 * Told by ChoreStore after a list is saved or deleted.
 */
public interface a_2 {
    void updateFragment();
}
