/*
 * Drives Main from its name list: row texts in the phone's language, the options menu that
 * switches language, the information dialog, ads added and removed around pause and resume, and
 * the page views sent to the tracker. The static helpers are shared with the other test classes.
 * texte reads a TextView's text by id, ligne builds a list row through the adapter, and toucher
 * clicks a row and returns the intent Main then started.
 */
package noms.allah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static String texte(View vue, int id) {
		return ((TextView) vue.findViewById(id)).getText().toString();
	}

	static String texte(Activity activite, int id) {
		return texte(activite.getWindow().getDecorView(), id);
	}

	static View ligne(Main main, int position) {
		ListView liste = (ListView) main.findViewById(R.id.list);
		// Asking the adapter for a view with a null convertView builds a fresh row, so the row
		// need not be on screen.
		return liste.getAdapter().getView(position, null, liste);
	}

	static Intent toucher(Main main, int position) {
		ListView liste = (ListView) main.findViewById(R.id.list);
		// The position is passed both as position and as row id; getNextStartedActivity then takes
		// the intent the click listener started.
		liste.performItemClick(ligne(main, position), position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	@Config(qualifiers = "fr")
	public void afficheUneLigneParNomDansLaLangueDuTelephone() {
		Main main = Robolectric.setupActivity(Main.class);
		// The bundled list yields five rows.
		assertEquals(5, ((ListView) main.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("Ar-Rahman", texte(ligne(main, 1), R.id.txt1));
		// The row shows the description cut to its first 25 characters followed by four dots: "Le
		// Tout Miséricordieux, d" is exactly 25 characters.
		assertEquals("Le Tout Miséricordieux, d....", texte(ligne(main, 1), R.id.txt4));
	}

	@Test
	public void toucherUnNomOuvreSonDescriptif() {
		Intent intent = toucher(Robolectric.setupActivity(Main.class), 0);
		assertEquals(Descriptif.class.getName(), intent.getComponent().getClassName());
		Descriptif descriptif = Robolectric.buildActivity(Descriptif.class, intent).setup().get();
		// With no qualifier, the extras and the labels both come out in English.
		assertEquals("The proper name of God, which gathers all attributes of perfection.", texte(descriptif, R.id.explication));
		assertEquals("Al-Hashr 59:22", texte(descriptif, R.id.reference));
		assertEquals("Description", texte(descriptif, R.id.lab1));
		assertEquals("Back", texte(descriptif, R.id.retour));
		descriptif.findViewById(R.id.retour).performClick();
		assertTrue(descriptif.isFinishing());
	}

	@Test
	public void leMenuChangeLaLangueDeLaListeEtDuToucher() {
		Main main = Robolectric.setupActivity(Main.class);
		Menu menu = shadowOf(main).getOptionsMenu();
		assertEquals("Language", menu.getItem(0).getTitle().toString());
		// The menu item with id 1003 is invoked directly, and the assertions below show it
		// switches both the rows and the touched intent to Arabic.
		assertTrue(menu.performIdentifierAction(1003, 0));
		assertEquals("القدوس", texte(ligne(main, 4), R.id.txt1));
		Intent intent = toucher(main, 4);
		assertEquals("ar", intent.getStringExtra("langue"));
		assertEquals("الطاهر المنزه عن كل عيب ونقص وعن كل ما لا يليق به", intent.getStringExtra("des"));
		// A name with no reference yields the four-letter string "null" in the extra, not a
		// missing extra.
		assertEquals("null", intent.getStringExtra("ref"));
		main.findViewById(R.id.btn_detail).performClick();
		// The chosen language also travels in the detail button's intent.
		assertEquals("ar", shadowOf(main).getNextStartedActivity().getStringExtra("langue"));
	}

	@Test
	public void informationMontreLeTexteAnglaisAvecSonLien() {
		Main main = Robolectric.setupActivity(Main.class);
		// The dialog is taken as the latest one shown, so it must be the one this menu action
		// opened.
		assertTrue(shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.menu_information, 0));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Noms Allah", shadowOf(dialog).getTitle().toString());
		TextView message = (TextView) dialog.findViewById(R.id.information);
		// The information text stays the English string even though no language was chosen, and
		// its first URL span is checked below.
		assertEquals(main.getString(R.string.info_names_en), message.getText().toString());
		URLSpan[] liens = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
		assertEquals("http://www.example.com", liens[0].getURL());
	}

	@Test
	public void lesPubsSontAjouteesALaRepriseEtOteesALaPause() {
		// setup runs create, start and resume, so the ad is already in place before the first
		// pause.
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();
		LinearLayout ad = (LinearLayout) main.get().findViewById(R.id.ad);
		assertEquals(1, ad.getChildCount());
		assertTrue(ad.getChildAt(0) instanceof OpenXWidget);
		main.pause();
		// Pausing empties the ad container, and resuming puts back exactly one view, so one pause
		// and resume cycle leaves a single ad.
		assertEquals(0, ad.getChildCount());
		main.resume();
		assertEquals(1, ad.getChildCount());

		Intent intent = new Intent().putExtra("langue", "en");
		// Descriptif follows the same pause rule and needs only the language extra to start.
		ActivityController<Descriptif> descriptif = Robolectric.buildActivity(Descriptif.class, intent).setup();
		ad = (LinearLayout) descriptif.get().findViewById(R.id.ad);
		assertEquals(1, ad.getChildCount());
		descriptif.pause();
		assertEquals(0, ad.getChildCount());
	}

	@Test
	public void lesPagesVuesVontAuTraceur() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.btn_detail).performClick();
		StringBuilder journal = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalyticsTracker"))
			journal.append(item.msg).append('\n');
		// The log must hold these calls in this order, each page view followed directly by a
		// dispatch: the home page on start, then the detail page after the click. The joined log
		// is the failure message.
		assertTrue(journal.toString(), journal.toString().contains("trackPageView /Accueil\ndispatch\ntrackPageView /Detail_leMuslim\ndispatch\n"));
	}

	@Test
	@Config(qualifiers = "de")
	public void uneAutreLangueMontreLaListeEnAnglais() {
		Main main = Robolectric.setupActivity(Main.class);
		assertEquals("Allah", texte(ligne(main, 0), R.id.txt1));
		assertEquals("The proper name of God, w....", texte(ligne(main, 0), R.id.txt4));
		assertEquals("en", toucher(main, 0).getStringExtra("langue"));
	}
}
