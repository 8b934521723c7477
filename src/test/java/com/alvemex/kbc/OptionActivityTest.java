/*
 * Robolectric tests for the menu that OptionActivity shows and the screens its three buttons open.
 * setUp calls Host.media and then opens a new menu for each test. Tests that need questions or
 * saved scores call Host.database first. Each click is checked by reading the next started intent,
 * opening its target through Host.open, and checking the target's views and whether the menu has
 * finished. highScoreScreen is shared by both high-score tests to reach the list the same way.
 */
package com.alvemex.kbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bravabex.db.DbHelper;
import com.bravabex.util.HighScore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The menu and the screens it opens: Play, the instructions and the high scores.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionActivityTest
{
	OptionActivity menu;

	@Before
	public void setUp()
	{
		Host.media();
		menu=Host.open(OptionActivity.class, new Intent());
	}

	@Test
	public void menuShowsItsThreeLabels()
	{
		assertEquals("খেলা শুরু", MainActivityTest.text(menu, R.id.startTextView));
		assertEquals("নির্দেশিকা", MainActivityTest.text(menu, R.id.instructionTextView));
		assertEquals("সর্বোচ্চ স্কোর", MainActivityTest.text(menu, R.id.highScoreTextView));
	}

	@Test
	public void playLoadsFifteenQuestionsAndASpare() throws Exception
	{
		Host.database();
		menu.findViewById(R.id.play).performClick();
		Intent intent=Host.nextScreen(menu);
		assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
		// Play must pass exactly fifteen questions as a list under "question" and one more under
		// "extra".
		assertEquals(15, ((ArrayList<?>)intent.getSerializableExtra("question")).size());
		assertNotNull(intent.getSerializableExtra("extra"));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void playWithoutTheDatabaseShowsTheErrorAndStays() throws Exception
	{
		// Host.database is not called here, so the Play click fails and must leave the menu open
		// with no next screen.
		menu.findViewById(R.id.play).performClick();
		// The toast is read only after Host.waitTasks returns, so anything queued by the click has
		// run first.
		Host.waitTasks();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void instructionsOpenTheRulesAndTheButtonComesBack()
	{
		menu.findViewById(R.id.instruction).performClick();
		Intent intent=shadowOf(menu).getNextStartedActivity();
		InstructionActivity rules=Host.open(InstructionActivity.class, intent);
		assertTrue(MainActivityTest.text(rules, R.id.instructionText).contains("১৫টি প্রশ্ন"));
		rules.findViewById(R.id.nextTextView).performClick();
		assertTrue(rules.isFinishing());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void highScoreListsTheSavedScoresBestFirstAndBackOpensTheMenu() throws Exception
	{
		Host.database();
		// These rows go through the same file name and version that HighScoreActivity reads from,
		// which is why the list below sees both of them.
		DbHelper db=new DbHelper(menu, "kehobekotipotibd.db", 1);
		// The lower score is inserted first. Finding "40000" at item 0 then shows the list is
		// sorted by score, not by insertion order.
		for(String score : new String[]{"2000", "40000"})
		{
			HighScore highScore=new HighScore();
			highScore.setName("খেলোয়াড় "+score);
			highScore.setScore(score);
			db.insertHighScore(highScore);
		}
		// The helper is closed before the list screen opens the same file.
		db.close();
		HighScoreActivity list=Host.open(HighScoreActivity.class, highScoreScreen());
		ListView listView=(ListView)list.findViewById(R.id.listView1);
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("40000", ((HighScore)listView.getAdapter().getItem(0)).getScore());
		// Back does not return to a stacked menu. It starts OptionActivity again and finishes the
		// list.
		list.onBackPressed();
		assertEquals(OptionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertTrue(list.isFinishing());
	}

	@Test
	public void highScoreListIsEmptyWithoutScores() throws Exception
	{
		Host.database();
		HighScoreActivity list=Host.open(HighScoreActivity.class, highScoreScreen());
		assertEquals(0, ((ListView)list.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	/**
	 * Clicks the high-score button, checks that the menu hands over to HighScoreActivity and
	 * finishes, and returns that intent for Host.open.
	 */
	Intent highScoreScreen() throws Exception
	{
		menu.findViewById(R.id.highScore).performClick();
		Intent intent=Host.nextScreen(menu);
		assertEquals(HighScoreActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(menu.isFinishing());
		return intent;
	}
}
