/*
 * Stand-in for the Google Analytics tracker that Main calls: the analytics service is not rebuilt.
 * It logs each call under the tag GoogleAnalyticsTracker and sends nothing.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {

	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}
	public void start(String accountId, int dispatchPeriod, Context context) {
		Log.i(TAG, "start " + accountId + " " + dispatchPeriod);
	}
	public void setCustomVar(int index, String name, String value, int scope) {
		Log.i(TAG, "setCustomVar " + index + " " + name + "=" + value + " " + scope);
	}
	public void trackPageView(String page) {
		Log.i(TAG, "trackPageView " + page);
	}
	public void dispatch() {
		Log.i(TAG, "dispatch");
	}
}
