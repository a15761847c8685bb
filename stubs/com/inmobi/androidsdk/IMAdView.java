// Stand-in for the InMobi SDK's banner view: a plain view from the layout that keeps its listener and
// fetches nothing.
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {
	private IMAdListener mListener;

	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIMAdRequest(IMAdRequest request) {
	}

	public void setRefreshInterval(int seconds) {
	}

	public void setIMAdListener(IMAdListener listener) {
		mListener = listener;
	}

	public IMAdListener getIMAdListener() {
		return mListener;
	}

	/** No ad server is reachable: the request goes nowhere, and the listener is left to the caller. */
	public void loadNewAd() {
	}
}
