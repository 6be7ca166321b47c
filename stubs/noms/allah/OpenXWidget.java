/*
 * Stand-in for the OpenX ad view that PubUtil adds: the ad server is not rebuilt. A plain view
 * that keeps the server and zone it is given and shows them.
 */
package noms.allah;

import android.content.Context;
import android.widget.TextView;

public class OpenXWidget extends TextView {

	String	server;
	int	zoneId;

	public OpenXWidget(Context context) {
		super(context);
	}
	public void setServer(String server) {
		this.server = server;
		setText(server + " / " + zoneId);
	}
	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
		setText(server + " / " + zoneId);
	}
}
