// Stand-in for the i-mobile SDK's request result.
package jp.co.imobile.android;

public class AdRequestResult {
}
