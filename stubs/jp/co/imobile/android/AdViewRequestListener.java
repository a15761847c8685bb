// Stand-in for the i-mobile SDK's listener.
package jp.co.imobile.android;

public interface AdViewRequestListener {
	void onCompleted(AdRequestResult result, AdView sender);
	void onFailed(AdRequestResult result, AdView sender);
}
