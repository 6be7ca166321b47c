/*
 * Loads the names from an XML resource into Classe objects, lists them through Adapter, and opens
 * Descriptif for a tapped entry with its description and reference in the current language. An
 * options submenu switches the language by installing a new Adapter, whose language is then read
 * by the item and button clicks. A button opens Detailmuslim, page views go to Google Analytics,
 * and ads are added on resume and removed on pause.
 */
package noms.allah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Main extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{

	ListView	liste;
	ArrayList<Classe>	classes = new ArrayList<Classe>() ;
	Adapter	adap;
	/**
	 * Reused for every item click, so a key not rewritten on a click keeps its earlier value.
	 */
	Bundle	objetbundle = new Bundle(3);
	Button btnDownloadLeMuslim = null;
	GoogleAnalyticsTracker tracker;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		//Google analytics
		tracker = GoogleAnalyticsTracker.getInstance();
		// The second argument is the dispatch period in seconds; the dispatch call at the end of
		// onCreate sends queued hits at once.
		tracker.start("UA-00000000-0",20,this);
		tracker.setCustomVar(1, "Navigation Type", "Button click", 2); 
		tracker.trackPageView("/Accueil");
				 
	    initialise();
		liste = (ListView)findViewById(R.id.list);
		adap = new Adapter(this, classes);
		liste.setAdapter(adap);
		liste.setOnItemClickListener(this);
		
		btnDownloadLeMuslim = (Button) findViewById(R.id.btn_detail);
		btnDownloadLeMuslim.setOnClickListener(this);
		tracker.dispatch();
	}
	public void initialise() {
		XmlResourceParser	parser = getResources().getXml(R.layout.names);
		 
		// These locals carry attribute values until an entry is complete; Id is never reset, so a
		// name element without an Id attribute reuses the previous value.
		int		Id	= 0;
		String	nameAr	= null;
		String	nameFr	= null;
		String	nameEn	= null;
		String	descAr		 = null;
		String	descFr	 = null;
		String	descEn 	= null;
		String	img	= null,ref= null;

		try {
			while (parser.next() != XmlPullParser.END_DOCUMENT)
			{
				// getName is null for text events, so only start and end tags reach the checks
				// below, and attributes are read only from a tag named name.
				String	tag = parser.getName();
				if (tag != null)
				{
					if (tag.equals("name"))
					{
						int	i = 0, max	= parser.getAttributeCount();
						
						while (i < max)
						{
							String	attrName = parser.getAttributeName(i);
							String	attrValue = parser.getAttributeValue(i);
							
							// A non-numeric Id throws NumberFormatException, which ends parsing
							// through the outer catch.
							if (attrName != null && attrName.equals("Id"))
								Id = Integer.parseInt(attrValue);
							if (attrName != null && attrName.equals("nom_ar"))
								nameAr = attrValue;
							else
							if (attrName != null && attrName.equals("nom_fr"))
								nameFr = attrValue;
							else
							if (attrName != null && attrName.equals("nom_uk"))
								nameEn = attrValue;
							else
							if (attrName != null && attrName.equals("des_ar"))
								descAr = attrValue;
							else
							if (attrName != null && attrName.equals("des_fr"))
								descFr = attrValue;
							else
								if (attrName != null && attrName.equals("des_uk"))
									descEn = attrValue;
								else
								if (attrName != null && attrName.equals("img"))
									img = attrValue;
								else
									if (attrName != null && attrName.equals("ref"))
										ref = attrValue;

							i++;			
						}
					}
					// The ref attribute is optional: an entry is added once the seven other fields
					// are set, then every field is cleared for the next name. A name element with
					// all eight attributes gives one Classe on its start tag.
					if (	nameAr != null && nameFr != null &&  nameEn != null && descAr != null && descFr != null
							&& descEn != null 
							&& img != null) {
								classes.add(new Classe(Id, nameAr, nameFr, nameEn, descAr, descFr, descEn,img, ref));
								nameAr	= null;
								nameFr	= null;
								nameEn	= null;
								descAr	= null;
								descFr	= null;
								descEn = null;
								img 		= null;
								ref			= null;
							}
				}
			}
		} catch (Exception e) {
			// Entries added before the failure stay in classes; the rest of the file is skipped.
			Log.e("tag", e.getMessage());
		}
		parser.close();

	}
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {

		android.view.SubMenu m = menu.addSubMenu(0, 0, 0,getResources().getString(R.string.lng) );

		m.add(0, 1001, 0, "English");
		m.add(0, 1002, 0, "Français");
		m.add(0, 1003, 0, "Arabe");
		m.setIcon(android.R.drawable.ic_menu_preferences);
		
		android.view.MenuInflater inflater = new android.view.MenuInflater(this);
		inflater.inflate(R.layout.menu_accueil, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		

		case 1001:
			setlanguages("en");
			break;
		case 1002:
			setlanguages("fr");
			break;
		case 1003:
			setlanguages("ar");
			break;
			
		case R.id.menu_information:
			// The information dialog always shows the English text, whatever the list language;
			// Linkify makes the web addresses in it tappable.
			SpannableString s = new SpannableString(this.getText(R.string.info_names_en).toString());
			Linkify.addLinks(s, Linkify.WEB_URLS);
			LinearLayout information = (LinearLayout) getLayoutInflater().inflate(R.layout.information, null);
			TextView message = (TextView) information.findViewById(R.id.information);
			message.setText(s);
			message.setMovementMethod(LinkMovementMethod.getInstance());
			new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle(R.string.app_name)
				.setView(information)
				.setPositiveButton(android.R.string.ok, null)
				.create()
				.show();

			break;
		
		}
		// Returns true for every item, including the submenu header, so no selection falls through
		// to the default handling.
		return true;
	}
	
	public void setlanguages(String lng){
		// Setting a new adapter makes the list rebind every row in the new language; setLanguesDef
		// repeats the value the constructor has already stored.
		adap = new Adapter(this, classes, lng); 
		adap.setLanguesDef(lng);
		liste.setAdapter(adap);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		  Classe c = classes.get(position);
		  String languesDef = adap.getLanguesDef();
		 
		  Intent intent = new Intent(this,Descriptif.class);
		 
		  // Appending "" turns a null field into the text "null"; for a language other than fr, en
		  // or ar, des keeps the value from an earlier click.
		  if(languesDef.equals("fr"))
			  objetbundle.putString("des",c.descFr+"");
		  else if(languesDef.equals("en"))
			  objetbundle.putString("des",c.descEn+"");
		  else if(languesDef.equals("ar"))
			  objetbundle.putString("des",c.descAr+"");
		  
		  objetbundle.putString("ref",c.ref+"");
		  objetbundle.putString("langue", languesDef);
		  intent.putExtras(objetbundle);
		  startActivity(intent);
	}
	@Override
	
	public void onClick(View v) {
		Bundle b = new Bundle();
		 
		b.putString("langue", adap.getLanguesDef());
		tracker.trackPageView("/Detail_leMuslim");
		//Generate a new intent for the next screen
		Intent intent = new Intent(this,Detailmuslim.class);
		intent.putExtras(b);
		startActivity(intent);
		tracker.dispatch();
		 
	}
	protected void onResume() {
		PubUtil.setPub(this, PubUtil.zoneID);
		super.onResume();
	}
	@Override
	protected void onPause() {
		PubUtil.stopPub(this);
		super.onPause();
	}
}
