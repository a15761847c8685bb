// Stand-in for Cocos2d-x's Java helper: only its sound effects, played through android.media.SoundPool.
package org.cocos2dx.lib;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cocos2dxHelper {
	private static final SoundPool sSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	/** Sounds still loading, with whether each loops once loaded. */
	private static final Map<Integer, Boolean> sPending = new ConcurrentHashMap<Integer, Boolean>();

	static {
		sSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int soundId, int status) {
				Boolean loop = sPending.remove(soundId);
				if (loop != null && status == 0) {
					pool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f);
				}
			}
		});
	}

	public static SoundPool getSoundPool() {
		return sSoundPool;
	}

	/** Plays the file once loaded: once, or looping when isLoop is true. */
	public static void playEffect(String path, boolean isLoop) {
		// This stub's playEffect returns nothing, whereas Cocos2d-x's playEffect returns an int id
		// for the effect.
		sPending.put(sSoundPool.load(path, 1), isLoop);
	}
}
