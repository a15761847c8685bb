// Stand-in for the Adlantis SDK's settings singleton: nothing is fetched, so its intervals are taken and unused.
package jp.Adlantis.Android;

public class AdManager {
	private static final AdManager sInstance = new AdManager();

	public static AdManager getInstance() {
		return sInstance;
	}

	public void setAdFetchInterval(long ms) {
	}

	public void setAdDisplayInterval(long ms) {
	}
}
