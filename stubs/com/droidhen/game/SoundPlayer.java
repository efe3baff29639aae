// Stand-in for the game library's sound base, served nowhere: a small working replacement.
package com.droidhen.game;

public interface SoundPlayer {
	void destroy();
}
