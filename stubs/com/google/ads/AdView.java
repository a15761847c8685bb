// Stand-in for the AdMob SDK's banner view: a plain view that keeps the request it is given and fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private AdRequest mRequest;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		mRequest = request;
	}

	public AdRequest getLastRequest() {
		return mRequest;
	}
}
