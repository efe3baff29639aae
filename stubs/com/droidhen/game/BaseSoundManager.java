// Stand-in for the game library's sound base, served nowhere: a small working replacement.
package com.droidhen.game;

import android.content.Context;
import android.media.SoundPool;

public class BaseSoundManager implements SoundPlayer {
	private static SoundPlayer current;
	private SoundPool pool;

	protected void loadSounds(Context context, int[] ids) {
		pool = new SoundPool.Builder().build();
		for (int id : ids)
			pool.load(context, id, 1);
		current = this;
	}

	public static SoundPlayer getInstance() {
		return current;
	}

	public void destroy() {
		pool.release();
		current = null;
	}
}
