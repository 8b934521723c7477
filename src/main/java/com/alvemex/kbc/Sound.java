/*
 * Plays the game's sound cues through two MediaPlayer instances, one shared by all one-shot cues
 * and one for a looping timer tick. Each one-shot method drops whatever cue is playing on the
 * shared player and starts its own clip, so cues replace rather than overlap one another. The tick
 * runs on its own player alongside them until stopTicTac is called.
 */
package com.alvemex.kbc;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound extends MediaPlayer {

	Context context;
	/**
	 * player holds the current one-shot cue and tic the looping tick; keeping them apart lets a
	 * cue start without cutting off the tick.
	 */
	MediaPlayer player,tic;
	
	String track = "";
	
	public Sound(Context context) {
		this.context = context;
	}
	public void playStartMusic() {
		// Each play method releases the previous clip before it makes the next one.
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.music);
		player.start();
	}

	public void playEndMusic() {
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.endtime);
		player.start();
	}
	public void playBeforeQustion() {
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.before);
		player.start();
	}
	public void playCorrectAnswer() {
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.correct);
		player.start();
	}
	public void playCorrectWithLevl() {
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.correct2);
		player.start();
	}
	/**
	 * Loops until stopTicTac; calling this twice releases the earlier loop.
	 */
	public void playTimeTic(){
		if (tic != null) tic.release();
		tic = MediaPlayer.create(context, R.raw.time);
		tic.setLooping(true);
		tic.start();
	}
	public void playHelpSound(){
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.help);
		player.start();
	}
	public void playWrongAns(){
		if (player != null) player.release();
		player = MediaPlayer.create(context, R.raw.wrong);
		player.start();
	}
	/**
	 * Requires a prior playTimeTic call, because tic is null until then and stop() would throw.
	 */
	public void stopTicTac(){
		tic.stop();
		tic.release();
	}
}
