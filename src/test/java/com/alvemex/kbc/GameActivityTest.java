/*
 * Drives real games with Robolectric: setUp starts one from the menu and keeps the intent it
 * opens, and each test opens GameActivity again on that intent. play answers a given number of
 * questions correctly, reading the right index from the activity's own list. prizeOnSubmit checks
 * that the game opened SubmitScoreActivity and finished, then returns the money extra. The tests
 * cover the ladder, the clock, each way a game ends and the help lines.
 */
package com.alvemex.kbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A game as Play on the menu starts it: the prize ladder, the clock, the help lines and the end.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	static final int[] optionId={R.id.optionA,R.id.optionB,R.id.optionC,R.id.optionD};
	Intent questions;

	@Before
	public void setUp() throws Exception
	{
		// Media info is set before any Sound player is created, and the database must exist before
		// Play on the menu loads questions.
		Host.media();
		Host.database();
		OptionActivity menu=Host.open(OptionActivity.class, new Intent());
		menu.findViewById(R.id.play).performClick();
		// The intent is captured once, so every game in a test plays the same question list.
		questions=Host.nextScreen(menu);
	}

	/**
	 * After the 15th right answer the game has already ended, so Next is not pressed then.
	 */
	GameActivity play(int right)
	{
		GameActivity game=Host.open(GameActivity.class, questions);
		game.findViewById(R.id.playButton).performClick();
		for(int i=0;i<right;i++)
		{
			game.findViewById(optionId[answer(game)]).performClick();
			if(game.level<15)
			{
				game.findViewById(R.id.next).performClick();
			}
		}
		return game;
	}

	/**
	 * Reads the right index of the current question from the activity itself.
	 */
	static int answer(GameActivity game)
	{
		return game.questionSet.get(game.level).getAnswer();
	}

	static String prizeOnSubmit(GameActivity game)
	{
		Intent intent=shadowOf(game).getNextStartedActivity();
		assertEquals(SubmitScoreActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(game.isFinishing());
		return intent.getStringExtra("money");
	}

	@Test
	public void aGamePlayedRightToLevel15WinsTheTopPrize()
	{
		GameActivity game=Host.open(GameActivity.class, questions);
		// The sound started in onCreate is kept so the test can check later that it was released.
		MediaPlayer before=game.sound.player;
		assertEquals(R.raw.before, shadowOf(before).getSourceResId());
		assertEquals(15, game.listView.getAdapter().getCount());
		// Row 0 is the top of the ladder, so it shows level 15.
		assertEquals("১৫", ((TextView)game.adapter.getView(0, null, game.listView).findViewById(R.id.levelNumber)).getText().toString());
		// level 1 is played (5), the safe levels 5 and 10 are marked (1)
		assertEquals(5, (int)game.now.get(14));
		assertEquals(1, (int)game.now.get(10));
		assertEquals(1, (int)game.now.get(5));
		game.findViewById(R.id.playButton).performClick();
		// Idling the looper lets the countdown post its first tick, which shows 30.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, game.findViewById(R.id.questionPanel).getVisibility());
		assertEquals(game.questionSet.get(0).getQuestion(), MainActivityTest.text(game, R.id.question));
		assertEquals("৩০", MainActivityTest.text(game, R.id.scoreField));
		game.findViewById(optionId[answer(game)]).performClick();
		// the next sound releases the one before it
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertEquals("আপনি জিতেছেন ৫০০ টাকা", MainActivityTest.text(game, R.id.won));
		game.findViewById(R.id.next).performClick();
		for(int i=1;i<15;i++)
		{
			assertEquals("প্রশ্ন "+game.adapter.banglaConvert(i+1), MainActivityTest.text(game, R.id.levelTextView));
			game.findViewById(optionId[answer(game)]).performClick();
			if(i<14)
			{
				game.findViewById(R.id.next).performClick();
			}
		}
		assertEquals("10000000", prizeOnSubmit(game));
	}

	@Test
	public void aWrongAnswerEndsWithTheLastSafePrize()
	{
		// Each case is {right answers before the wrong one, expected prize}.
		int[][] cases={{4, 0}, {5, 10000}, {12, 320000}};
		for(int[] c : cases)
		{
			GameActivity game=play(c[0]);
			// (answer+1)%4 is always one of the wrong options.
			game.findViewById(optionId[(answer(game)+1)%4]).performClick();
			assertEquals(R.raw.wrong, shadowOf(game.sound.player).getSourceResId());
			assertEquals(c[1]+"", prizeOnSubmit(game));
		}
	}

	@Test
	public void stopEndsWithThePrizeOfTheLastAnswer()
	{
		GameActivity game=play(3);
		game.findViewById(R.id.stop).performClick();
		// Stop has to stop the tick sound as well as end the game.
		assertFalse(game.sound.tic.isPlaying());
		assertEquals("2000", prizeOnSubmit(game));
	}

	@Test
	public void theClockRunningOutEndsLikeAWrongAnswer()
	{
		GameActivity game=play(5);
		// Ten seconds in, 20 is left; another 21 seconds passes the 30-second limit, so the game
		// ends on the safe prize of level 5.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("২০", MainActivityTest.text(game, R.id.scoreField));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(R.raw.endtime, shadowOf(game.sound.player).getSourceResId());
		assertFalse(game.sound.tic.isPlaying());
		assertEquals("10000", prizeOnSubmit(game));
	}

	@Test
	public void eachHelpLineWorksOnce()
	{
		// One right answer first, so the help lines are used on the second question.
		GameActivity game=play(1);
		int answer=answer(game);
		game.findViewById(R.id.help3).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(GameActivity.letter[answer]));
		assertEquals(R.raw.help, shadowOf(game.sound.player).getSourceResId());
		game.findViewById(R.id.help2).performClick();
		assertEquals(game.extraQuestion.getQuestion(), MainActivityTest.text(game, R.id.question));
		game.findViewById(R.id.help1).performClick();
		game.findViewById(R.id.help4).performClick();
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.okButton).performClick();
		assertFalse(dialog.isShowing());
		// After one use each, every help button is disabled and has no listener left.
		for(int id : new int[]{R.id.help1, R.id.help2, R.id.help3, R.id.help4})
		{
			assertFalse(game.findViewById(id).isEnabled());
			assertFalse(game.findViewById(id).hasOnClickListeners());
		}
	}

	@Test
	public void fiftyFiftyKeepsTheRightOptionAndTheVoteFavoursIt()
	{
		// The 50:50 shuffle and the vote are random, so the checks run over ten games.
		for(int i=0;i<10;i++)
		{
			GameActivity game=play(0);
			int answer=answer(game);
			game.findViewById(R.id.help1).performClick();
			int hidden=0;
			for(int id : optionId)
			{
				hidden+=game.findViewById(id).getVisibility()==View.INVISIBLE ? 1 : 0;
			}
			assertEquals(2, hidden);
			assertEquals(View.VISIBLE, game.findViewById(optionId[answer]).getVisibility());
			game.findViewById(R.id.help4).performClick();
			Dialog dialog=ShadowDialog.getLatestDialog();
			int sum=0;
			int right=((ProgressBar)dialog.findViewById(new int[]{R.id.aBar1,R.id.bBar1,R.id.cBar1,R.id.dBar1}[answer])).getProgress();
			for(int id : new int[]{R.id.aBar1,R.id.bBar1,R.id.cBar1,R.id.dBar1})
			{
				int vote=((ProgressBar)dialog.findViewById(id)).getProgress();
				// The right option's bar must be at least as high as every other bar, and the bars
				// must add up to 100.
				assertTrue(vote<=right);
				sum+=vote;
			}
			assertEquals(100, sum);
		}
	}
}
