/*
 * Shows a screen promoting another app, with its intro text, description and button labels chosen
 * by the "langue" extra, which must be ar, en or fr for any text to be set. The download button
 * and the image view both open the store page through a view intent, and the back button closes
 * the screen.
 */
package noms.allah;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Detailmuslim extends Activity implements View.OnClickListener{
	
	Button btn,retour;
	Bundle objetbundle;
	TextView image;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		
		btn = (Button) findViewById(R.id.btn_telecharger);
		btn.setOnClickListener(this);
		
		retour = (Button) findViewById(R.id.btn_retour);
		retour.setOnClickListener(this);
		
		// Although held as a TextView, it is clickable and acts as a second link to the store
		// page.
		image = (TextView) findViewById(R.id.image_muslim);
		image.setOnClickListener(this);
		
		TextView textemuslim = (TextView) findViewById(R.id.texte_muslim);
		TextView descmuslim = (TextView) findViewById(R.id.desc_muslim);
		
		objetbundle = getIntent().getExtras();
		
		if(objetbundle.getString("langue").equals("ar")){
			textemuslim.setText(getString(R.string.intro_muslim_ar));
			descmuslim.setText(getString(R.string.description_muslim_ar));
			btn.setText(getString(R.string.telecharger_ar));
			retour.setText(getString(R.string.retour_ar));
		}else if (objetbundle.getString("langue").equals("en")) {
			textemuslim.setText(getString(R.string.intro_muslim_en));
			descmuslim.setText(getString(R.string.description_muslim_en));
			btn.setText(getString(R.string.telecharger_en));
			retour.setText(getString(R.string.retour_en));
		}else if (objetbundle.getString("langue").equals("fr")) {
			textemuslim.setText(getString(R.string.intro_muslim_fr));
			descmuslim.setText(getString(R.string.description_muslim_fr));
			btn.setText(getString(R.string.telecharger_fr));
			retour.setText(getString(R.string.retour_fr));
		}
		
	}

	/**
	 * Matches the clicked view by identity against the three fields set in onCreate, so only those
	 * views trigger an action.
	 */
	public void onClick(View v) {
		String url = "https://market.android.com/details?id=com.leMuslim";
		if(v == btn) {
			// ACTION_VIEW lets the system choose a handler for the store link; if none is
			// installed, startActivity throws ActivityNotFoundException.
			Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(t);
		}
		if(v == image) {
			Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(t);
		}
		if(v == retour) {
			finish();
		}
	}
}
