/*
 * Follows the detail button from Main to the promotion screen, then checks its texts. It checks
 * that both the download button and the image fire the same ACTION_VIEW intent for the store page,
 * and that the back button closes the screen.
 */
package noms.allah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailmuslimTest {

	@Test
	public void leBoutonDetailOuvreLaPromotionQuiMeneAuMagasin() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.btn_detail).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Detailmuslim.class.getName(), intent.getComponent().getClassName());
		// The intent Main started is replayed to build the promotion screen, so it receives
		// whatever extras Main put in.
		Detailmuslim detail = Robolectric.buildActivity(Detailmuslim.class, intent).setup().get();
		assertEquals("Discover our other app", MainTest.texte(detail, R.id.texte_muslim));
		assertEquals("Download", MainTest.texte(detail, R.id.btn_telecharger));
		for (int id : new int[] { R.id.btn_telecharger, R.id.image_muslim }) {
			detail.findViewById(id).performClick();
			Intent magasin = shadowOf(detail).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, magasin.getAction());
			assertEquals("https://market.android.com/details?id=com.leMuslim", magasin.getDataString());
		}
		// Opening the store must leave the screen open; only the back button finishes it.
		assertFalse(detail.isFinishing());
		detail.findViewById(R.id.btn_retour).performClick();
		assertTrue(detail.isFinishing());
	}
}
