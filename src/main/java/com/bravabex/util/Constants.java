package com.bravabex.util;

/**
 * totalLevel must not exceed the 15 entries of GameActivity.prize.
 */
public class Constants
{
	// One question for each prize step of the game
	public static final int totalLevel=15;
}
