/*
 * Gives subclasses a Handler bound to the looper of the thread that runs onCreate, so
 * guiThreadHandlar stays null until super.onCreate has run.
 */
package jp.co.galdanix.slice;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/** AdActivityの基底。GUIスレッドへ処理を渡すためのHandlerを持つ */
public class ActivityBase extends Activity {
	/** onCreate(UIスレッド)で作るので、postされた処理はGUIスレッドで走る */
	protected Handler guiThreadHandlar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		guiThreadHandlar = new Handler();
	}
}
