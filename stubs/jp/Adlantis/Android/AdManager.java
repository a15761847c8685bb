// Stand-in for the Adlantis SDK's settings singleton: it keeps the intervals and fetches nothing.
package jp.Adlantis.Android;

public class AdManager {
	private static final AdManager sInstance = new AdManager();
	private long mFetchInterval;
	private long mDisplayInterval;

	public static AdManager getInstance() {
		return sInstance;
	}

	public void setAdFetchInterval(long ms) {
		mFetchInterval = ms;
	}

	public void setAdDisplayInterval(long ms) {
		mDisplayInterval = ms;
	}
}
