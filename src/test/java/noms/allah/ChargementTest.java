/*
 * Starts the loading activity, lets its main-thread work run until it finishes, then checks that
 * it wrote six dots, started Main and closed itself.
 */
package noms.allah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargementTest {

	@Test
	public void ajouteSixPointsPuisOuvreMain() throws Exception {
		Chargement chargement = Robolectric.setupActivity(Chargement.class);
		// Polls at most 100 times with 100 ms sleeps, about ten seconds, and stops early once the
		// activity is finishing; idling the main looper runs whatever it posted meanwhile.
		for (int i = 0; i < 100 && !chargement.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("......", ((TextView) chargement.findViewById(R.id.chgPoint)).getText().toString());
		assertEquals(Main.class.getName(), shadowOf(chargement).getNextStartedActivity().getComponent().getClassName());
		assertTrue(chargement.isFinishing());
	}
}
