// Stand-in for the GameFeat SDK: a plain dialog titled GameFeat opens in place of its offer wall.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;

public class GameFeatAppController {
	public static void show(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("GameFeat").setPositiveButton(android.R.string.ok, null).show();
	}
}
