// Stands in for a private type of the androidx.viewpager2 library: FragmentStateAdapter's
// fragment max lifecycle enforcer, whose update method is not reachable outside that library.
package androidx.viewpager2.adapter;

public interface c_2 {
    /**
     * Brings the pages' fragments to the lifecycle state they should have; true when the data
     * set changed.
     */
    void b(boolean dataSetChanged);
}
