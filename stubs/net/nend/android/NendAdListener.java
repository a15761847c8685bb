// Stand-in for the nend SDK's listener.
package net.nend.android;

public interface NendAdListener {
	void onReceiveAd(NendAdView adView);
	void onFailedToReceiveAd(NendAdView adView);
}
