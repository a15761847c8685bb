// Stand-in for the AdStir RTB SDK's banner view: a plain view that keeps its listener and fetches nothing.
package com.ad_stir.rtb;

import android.content.Context;
import android.view.View;

public class RTBView extends View {
	private RTBListener mListener;

	public RTBView(Context context, String mediaId, String spot) {
		super(context);
	}

	public void setAdListener(RTBListener listener) {
		mListener = listener;
	}

	public RTBListener getAdListener() {
		return mListener;
	}
}
