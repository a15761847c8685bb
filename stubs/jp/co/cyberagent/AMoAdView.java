// Stand-in for the AMoAd SDK's banner view: a plain view from the layout that keeps its callback and
// fetches nothing.
package jp.co.cyberagent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AMoAdView extends View {
	private AdCallback mCallback;

	public AMoAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSid(String sid) {
	}

	public void setInterval(int interval) {
	}

	public void setCallback(AdCallback callback) {
		mCallback = callback;
	}

	public AdCallback getCallback() {
		return mCallback;
	}

	/** No ad server is reachable: the request goes nowhere, and the callback is left to the caller. */
	public void requestFreshAd() {
	}
}
