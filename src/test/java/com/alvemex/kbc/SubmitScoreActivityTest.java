/*
 * Robolectric tests for SubmitScoreActivity, opened with a "result" message to show and a "money"
 * amount to save. setUp calls Host.media and Host.database before opening the screen. The zero-row
 * checks later on rely on the score table starting empty in each test. A saved name is checked by
 * opening the intent the screen starts and rendering the first list row. A failed save, an empty
 * name and Back are each checked for a toast, for no next screen, or for nothing being stored.
 */
package com.alvemex.kbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravabex.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The screen at the end of a game, where a name saves the prize as a score.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitScoreActivityTest
{
	SubmitScoreActivity submit;

	@Before
	public void setUp() throws Exception
	{
		Host.media();
		Host.database();
		submit=Host.open(SubmitScoreActivity.class, new Intent().putExtra("result", "আপনি জিতেছেন ১০০০০ টাকা").putExtra("money", "10000"));
	}

	@Test
	public void aNameSavesTheScoreAndOpensTheListWithIt() throws Exception
	{
		// The "result" text is shown as it is, while row 0 later expects the "money" value "10000"
		// as the stored score.
		assertEquals("আপনি জিতেছেন ১০০০০ টাকা", MainActivityTest.text(submit, R.id.score));
		((EditText)submit.findViewById(R.id.nameField)).setText("রিনা");
		submit.findViewById(R.id.submit).performClick();
		Intent intent=Host.nextScreen(submit);
		HighScoreActivity list=Host.open(HighScoreActivity.class, intent);
		ListView listView=(ListView)list.findViewById(R.id.listView1);
		// Row 0 is built through the adapter so the name and score views are checked as the list
		// would show them.
		android.view.View row=listView.getAdapter().getView(0, null, listView);
		assertEquals("রিনা", ((TextView)row.findViewById(R.id.name)).getText().toString());
		assertEquals("10000", ((TextView)row.findViewById(R.id.score)).getText().toString());
	}

	@Test
	public void aFailedSaveAsksToTryAgain() throws Exception
	{
		// Clearing the helper field makes the save fail, and the screen must answer with the retry
		// toast and stay put.
		submit.dbOpenHelper=null;
		((EditText)submit.findViewById(R.id.nameField)).setText("রিনা");
		submit.findViewById(R.id.submit).performClick();
		Host.waitTasks();
		assertEquals("Sorry Try Again", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(submit).getNextStartedActivity());
	}

	@Test
	public void anEmptyNameSavesNothing() throws Exception
	{
		// No name is typed, so the click must only toast and store no row.
		submit.findViewById(R.id.submit).performClick();
		Host.waitTasks();
		assertEquals("Please insert a name ", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new DbHelper(submit, "kehobekotipotibd.db", 1).getHighScore().size());
	}

	@Test
	public void backOpensTheMenuWithoutSaving()
	{
		((EditText)submit.findViewById(R.id.nameField)).setText("রিনা");
		// The typed name is left unsaved. Back restarts the menu, finishes this screen, and stores
		// no row.
		submit.onBackPressed();
		assertEquals(OptionActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(submit.isFinishing());
		assertEquals(0, new DbHelper(submit, "kehobekotipotibd.db", 1).getHighScore().size());
	}
}
