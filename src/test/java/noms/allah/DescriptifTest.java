/*
 * Checks how the description screen sets its labels from the language in its intent: Arabic texts
 * are right-aligned, French stays left-aligned, and any other code keeps the layout's own English
 * texts.
 */
package noms.allah;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptifTest {

	/**
	 * Runs the description activity through its full startup with fixed extras "d" and "r", so
	 * only the language differs between cases.
	 */
	static Descriptif ouvrir(String langue) {
		Intent intent = new Intent().putExtra("des", "d").putExtra("ref", "r").putExtra("langue", langue);
		return Robolectric.buildActivity(Descriptif.class, intent).setup().get();
	}

	@Test
	public void lArabeEstAligneADroite() {
		Descriptif descriptif = ouvrir("ar");
		TextView lab1 = (TextView) descriptif.findViewById(R.id.lab1);
		assertEquals("الوصف", lab1.getText().toString());
		// Masking with HORIZONTAL_GRAVITY_MASK drops the vertical gravity bits, so only left or
		// right alignment is compared.
		assertEquals(Gravity.RIGHT, lab1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.RIGHT, ((TextView) descriptif.findViewById(R.id.lab2)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals("رجوع", MainTest.texte(descriptif, R.id.retour));
		assertEquals(Gravity.LEFT, ((TextView) ouvrir("fr").findViewById(R.id.lab1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void uneAutreLangueGardeLesTextesDuLayout() {
		Descriptif descriptif = ouvrir("de");
		assertEquals("Description", MainTest.texte(descriptif, R.id.lab1));
		assertEquals("Reference", MainTest.texte(descriptif, R.id.lab2));
		// The description extra is shown exactly as given, whatever the language.
		assertEquals("d", MainTest.texte(descriptif, R.id.explication));
	}
}
