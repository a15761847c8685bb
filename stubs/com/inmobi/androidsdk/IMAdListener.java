// Stand-in for the InMobi SDK's listener.
package com.inmobi.androidsdk;

public interface IMAdListener {
	void onShowAdScreen(IMAdView adView);
	void onDismissAdScreen(IMAdView adView);
	void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode);
	void onAdRequestCompleted(IMAdView adView);
	void onLeaveApplication(IMAdView adView);
}
