/*
 * Splash screen that adds a dot to a text view every 500 ms for six steps, about three seconds,
 * then opens Main and closes itself.
 */
package noms.allah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class Chargement extends Activity {

	private TextView tv ;
	/**
	 * Built on the UI thread, so handleMessage runs there and can start an activity; message 0 is
	 * the only one handled.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0 :
				redirection();
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chargement);
		tv=(TextView)findViewById(R.id.chgPoint) ;
		new Thread() {
			@Override
			public void run() {
				// 6 steps of 500 ms, one dot added per step

				for (int i = 0; i < 6; i++) {
					try {
						sleep(500);
						updateIHM();
					} catch (InterruptedException e) {
						e.printStackTrace();
						// An interrupt stops the dots early, but the message below is still sent.
						break;
					}
				}
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	public void updateIHM() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {               
				tv.setText(tv.getText()+".");
			}
		});
	}

	public void redirection() {
		// A screen left or rebuilt by a rotation during the delay opens nothing.
		if (isFinishing() || isDestroyed())
			return;
		Intent intent = new Intent(this, Main.class);
		startActivity(intent);
		finish();
	}
}
