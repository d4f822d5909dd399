/*
 * Checks that PageChangeDispatcher passes each ViewPager2 page event to the callbacks held in its
 * target list. It also checks that a callback changing that list while it is being called makes
 * the dispatch throw IllegalStateException.
 */
package app.chores.fragments;

import static org.junit.Assert.*;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PageChangeDispatcherTest {
    private final PageChangeDispatcher dispatcher = new PageChangeDispatcher();
    /**
     * target is read as a raw ArrayList so the test can add callbacks to it directly. JUnit builds
     * a new test object for each test, so each test gets its own dispatcher and log.
     */
    private final ArrayList callbacks = (ArrayList) dispatcher.target;
    private final StringBuilder log = new StringBuilder();

    @Test
    public void forwardsEveryEvent() {
        callbacks.add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                log.append("scrolled ").append(position).append(' ').append(offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                log.append(", selected ").append(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                log.append(", state ").append(state);
            }
        });
        // The log records only the position and the pixel offset, so 0.5f is not checked;
        // SCROLL_STATE_IDLE is 0, which gives "state 0".
        dispatcher.onPageScrolled(1, 0.5f, 40);
        dispatcher.onPageSelected(1);
        dispatcher.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
        assertEquals("scrolled 1 40, selected 1, state 0", log.toString());
    }

    @Test
    public void changingCallbacksDuringDispatchThrows() {
        // Adds itself on a selection and removes itself on a state change, so each dispatch below
        // changes the list in the middle of the call.
        ViewPager2.OnPageChangeCallback meddler = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                callbacks.add(this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callbacks.remove(this);
            }
        };
        callbacks.add(meddler);
        assertThrows(IllegalStateException.class, () -> dispatcher.onPageScrollStateChanged(0));
        // Added again so that the meddler is in the list for the selection dispatch.
        callbacks.add(meddler);
        assertThrows(IllegalStateException.class, () -> dispatcher.onPageSelected(0));
    }
}
