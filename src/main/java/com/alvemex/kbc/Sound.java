package com.alvemex.kbc;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound extends MediaPlayer {

	Context context;
	MediaPlayer player,tic;
	
	String track = "";
	
	public Sound(Context context) {
		this.context = context;
	}
	public void playStartMusic() {
		// Each call overwrites player with a new instance, so a previous clip is never stopped or
		// released here and can keep playing alongside the new one.
		player = MediaPlayer.create(context, R.raw.music);
		player.start();
	}

	public void playEndMusic() {
		player = MediaPlayer.create(context, R.raw.endtime);
		player.start();
	}
	public void playBeforeQustion() {
		player = MediaPlayer.create(context, R.raw.before);
		player.start();
	}
	public void playCorrectAnswer() {
		player = MediaPlayer.create(context, R.raw.correct);
		player.start();
	}
	public void playCorrectWithLevl() {
		player = MediaPlayer.create(context, R.raw.correct2);
		player.start();
	}
	/**
	 * Loops until stopTicTac; tic holds only the latest instance, so calling this twice leaves the
	 * earlier loop running.
	 */
	public void playTimeTic(){
		tic = MediaPlayer.create(context, R.raw.time);
		tic.setLooping(true);
		tic.start();
	}
	public void playHelpSound(){
		player = MediaPlayer.create(context, R.raw.help);
		player.start();
	}
	public void playWrongAns(){
		player = MediaPlayer.create(context, R.raw.wrong);
		player.start();
	}
	/**
	 * Throws if playTimeTic was never called, since tic is then null.
	 */
	public void stopTicTac(){
		tic.stop();
	}
}
