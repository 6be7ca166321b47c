/*
 * Adds and removes an OpenXWidget ad view inside the activity's ad LinearLayout; setPub adds a new
 * widget on every call, so stopPub must run between two calls.
 */
package noms.allah;

import android.app.Activity;
import android.widget.LinearLayout;

public class PubUtil {
private static final String SERVER = "ads.host.example/www/delivery";
	
	public static final int zoneID = 32;
	
	public static void setPub(Activity context, int zoneID) 
	{
		LinearLayout bas = (LinearLayout)context.findViewById(R.id.ad);
		
		OpenXWidget widget = new OpenXWidget(context);
		
		widget.setServer(SERVER);
		widget.setZoneId(zoneID);
		widget.setBackgroundResource(android.R.color.transparent);
		bas.addView(widget);
	}
	
	public static void stopPub(Activity context)
	{
		LinearLayout bas = (LinearLayout)context.findViewById(R.id.ad);
		bas.removeAllViews();
	}
}
