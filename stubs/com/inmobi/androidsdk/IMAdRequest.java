// Stand-in for the InMobi SDK's request parameters.
package com.inmobi.androidsdk;

public class IMAdRequest {
	/** No ad server is reachable here, so no code is ever reported. */
	public enum ErrorCode {
	}

	public void setTestMode(boolean testMode) {
	}
}
