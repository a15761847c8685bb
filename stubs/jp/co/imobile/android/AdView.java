// Stand-in for the i-mobile SDK's banner view: a plain view from the layout that keeps its listener,
// knows whether it is started, and fetches nothing.
package jp.co.imobile.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdViewRequestListener mListener;
	private boolean mStarted = true;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRequestListener(AdViewRequestListener listener) {
		mListener = listener;
	}

	public AdViewRequestListener getOnRequestListener() {
		return mListener;
	}

	public void start() {
		mStarted = true;
	}

	public void stop() {
		mStarted = false;
	}

	public boolean isStarted() {
		return mStarted;
	}
}
