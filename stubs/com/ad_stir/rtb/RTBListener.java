// Stand-in for the AdStir RTB SDK's listener.
package com.ad_stir.rtb;

public interface RTBListener {
	void onReceived();
	void onFailed();
}
