/*
 * Robolectric test of the address-choosing screen. It signs in through CharterTesting, sets the
 * screen up, types a keyword into the search field and waits until the list's adapter holds the
 * single match, which must come preselected. It then lays the list out so its first row exists,
 * clicks that row's confirm button and checks that the screen finishes with RESULT_OK and returns
 * the chosen Address under the "data" extra.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import static com.sydefen.bus.driver.module.chartered.CharterTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.module.chartered.CharterTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressChooseActivityTest {

    @AfterClass
    public static void stopServer() {
        // Runs once after every test in the class, so the server stays up across the test below.
        BackendServer.stop();
    }

    /** Typing searches the destinations; confirming a row returns that address to the trip screen. */
    @Test
    public void searchesAsYouTypeAndReturnsThePick() {
        CharterTesting.startSignedIn();
        ActivityController<AddressChooseActivity> controller = Robolectric.buildActivity(AddressChooseActivity.class).setup();
        AddressChooseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AddressAdapter adapter = (AddressAdapter) list.getAdapter();

        ((EditText) activity.findViewById(R.id.input_word)).setText("机场");
        // The search answer arrives after the text change, so the test waits for exactly one entry
        // before reading the adapter.
        await(() -> adapter.getData().size() == 1);
        List<Address> found = adapter.getData();
        assertEquals("深圳宝安国际机场T3航站楼", found.get(0).name);
        assertTrue(found.get(0).isSelected);

        // RecyclerView binds no rows until it has been measured and laid out, and
        // findViewHolderForAdapterPosition would return null; exact 1080 by 2000 specs give it a
        // real size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm).performClick();
        // Confirming a row must both finish the screen and set its result; all three checks read
        // the activity's shadow after the click.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("深圳宝安国际机场T3航站楼",
                ((Address) shadowOf(activity).getResultIntent().getSerializableExtra("data")).name);
        // Takes the screen through the rest of its lifecycle so it is torn down before the next
        // test class.
        controller.pause().stop().destroy();
    }
}
