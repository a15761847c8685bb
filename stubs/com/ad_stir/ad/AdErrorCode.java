// Stand-in for the AdStir SDK's error code. No ad server is reachable here, so no code is ever reported.
package com.ad_stir.ad;

public enum AdErrorCode {
}
