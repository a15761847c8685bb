/*
 * Loads the native game library when the class is first loaded, then onCreate sets the game_demo
 * layout and only afterwards calls Init.
 */
package jp.co.galdanix.slice;

import android.os.Bundle;

/** ランチャー。ゲームのネイティブ側を読み込み、広告エリアを初期化する */
public class Slice extends AdActivity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	// ここでselfが設定される
		setContentView(R.layout.game_demo);
		Init();
	}
}
