/*
 * Runs PlayEffectAsync on a thread, then completes the sound's load through Robolectric's
 * ShadowSoundPool, which fires Cocos2dxHelper's load listener. The test expects exactly one
 * playback, and loop 0 shows that no looping was asked for.
 */
package jp.co.galdanix.slice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class PlayEffectAsyncTest {
	@Test
	public void playsTheEffectOnce() throws Exception {
		String effect = "se/slice.ogg";
		Thread thread = new Thread(new PlayEffectAsync(effect));
		thread.start();
		thread.join(10000);
		ShadowSoundPool pool = shadowOf(Cocos2dxHelper.getSoundPool());
		pool.notifyPathLoaded(effect, true);
		List<ShadowSoundPool.Playback> played = pool.getPathPlaybacks(effect);
		assertEquals(1, played.size());
		assertEquals("no loop", 0, played.get(0).loop);
	}
}
