// Stand-in for the AdStir SDK's base view: a plain view that keeps its listener and fetches nothing.
package com.ad_stir.ad;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
	private AdListener mListener;

	public BaseAdView(Context context) {
		super(context);
	}

	public void setListener(AdListener listener) {
		mListener = listener;
	}

	public AdListener getListener() {
		return mListener;
	}

	/** 0 turns automatic refresh off. */
	public void setInterval(long interval) {
	}
}
