/*
 * Shows one entry's description and reference, taken from the intent extras "des" and "ref", with
 * labels and a back button translated according to the "langue" extra.
 */
package noms.allah;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Descriptif extends Activity {
	String s;
	Bundle objetbundle;
	Button btn = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descriptif);

		TextView des = (TextView) findViewById(R.id.lab1);
		TextView ref = (TextView) findViewById(R.id.lab2);
		btn = (Button) findViewById(R.id.retour);
		// The intent must carry extras holding a "langue" string, or the comparisons below fail
		// with a NullPointerException.
		objetbundle = getIntent().getExtras();
		if(objetbundle.getString("langue").equals("ar")){
			des.setText(getString(R.string.description_ar));
			// Arabic labels are right-aligned; the other languages keep the layout's gravity.
			des.setGravity(Gravity.RIGHT);
			ref.setText(getString(R.string.reference_ar));
			ref.setGravity(Gravity.RIGHT);
			btn.setText(getString(R.string.retour_ar));
		}else if (objetbundle.getString("langue").equals("fr")) {
			des.setText(getString(R.string.description_fr));
			ref.setText(getString(R.string.reference_fr));
			btn.setText(getString(R.string.retour_fr));
		}else if (objetbundle.getString("langue").equals("en")) {
			des.setText(getString(R.string.description_en));
			ref.setText(getString(R.string.reference_en));
			btn.setText(getString(R.string.retour_en));
		}

		TextView t=(TextView) findViewById(R.id.explication);		
		t.setText(objetbundle.getString("des"));
		
		TextView t1=(TextView) findViewById(R.id.reference);
		t1.setText(objetbundle.getString("ref"));

		btn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
	}
	protected void onResume() {
		// Each resume adds a new ad widget to the ad container; onPause empties it so widgets do
		// not pile up across resumes.
		PubUtil.setPub(this, PubUtil.zoneID);
		super.onResume();
	}
	@Override
	protected void onPause() {
		PubUtil.stopPub(this);
		super.onPause();
	}
}
