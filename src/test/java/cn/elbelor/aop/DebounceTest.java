package cn.elbelor.aop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A woven listener (Snackbar's action, through its AjcClosure) runs through DebounceAspect.
 */
@RunWith(RobolectricTestRunner.class)
public class DebounceTest {

    @Test
    public void secondTapWithinHalfASecondIsDropped() throws Exception {
        planet.server.PlanetServer.start();
        Activity activity = Robolectric.buildActivity(com.lormelix.planet.MainActivity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        int[] clicks = {0};
        Snackbar snackbar = Snackbar.make(content, "saved", Snackbar.LENGTH_INDEFINITE).setAction("undo", v -> clicks[0]++);
        View action = snackbar.getView().findViewById(R.id.snackbar_action);

        action.performClick();
        action.performClick();
        assertEquals(1, clicks[0]);

        Thread.sleep(600);
        action.performClick();
        assertEquals(2, clicks[0]);
    }
}
