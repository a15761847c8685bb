// Stand-in for the nend SDK's banner view: a plain view that keeps its listener, knows whether it is
// paused, and fetches nothing.
package net.nend.android;

import android.content.Context;
import android.view.View;

public class NendAdView extends View {
	private NendAdListener mListener;
	private boolean mPaused;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
	}

	public void setListener(NendAdListener listener) {
		mListener = listener;
	}

	public NendAdListener getListener() {
		return mListener;
	}

	public void pause() {
		mPaused = true;
	}

	public void resume() {
		mPaused = false;
	}

	public boolean isPaused() {
		return mPaused;
	}
}
