/*
 * Plays one cocos2d-x sound effect once, unlooped, as a Runnable for another thread.
 */
package jp.co.galdanix.slice;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PlayEffectAsync implements Runnable {
	private String mEffectFileName;

	public PlayEffectAsync(String effectFileName){
		mEffectFileName = effectFileName;
	}
	@Override
	public void run() {
		Cocos2dxHelper.playEffect(mEffectFileName,false);
	}
}
