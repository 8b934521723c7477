/*
 * Checks the launch path: the splash screen builds the database on the first launch and opens the
 * menu, and a later launch skips the build. The text helper reads a TextView's text and is shared
 * with the other tests.
 */
package com.alvemex.kbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bravabex.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the splash screen, then the menu. The README runs this test to start the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Before
	public void setUp()
	{
		Host.media();
	}

	@Test
	public void firstLaunchBuildsTheDatabaseAndOpensTheMenu() throws Exception
	{
		MainActivity splash=Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back during the splash does not finish it; it finishes only once it has opened the menu.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		Intent intent=Host.nextScreen(splash);
		assertEquals(OptionActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// After the build, the "load" flag in the database preferences is "yes", and the
		// BanglaFont preferences hold a supported value.
		assertEquals("yes", splash.getSharedPreferences("database", 0).getString("load", "no"));
		assertTrue(splash.getSharedPreferences("BanglaFont", 0).contains("supported"));
		// The version-only constructor reads the file the splash built, without copying it again.
		assertNotNull(new DbHelper(splash, "kehobekotipotibd.db", 1).getExtraQuestion(300).getQuestion());
		OptionActivity menu=Host.open(OptionActivity.class, intent);
		System.out.println("Menu: "+text(menu, R.id.startTextView)+" | "+text(menu, R.id.instructionTextView)+" | "+text(menu, R.id.highScoreTextView));
		assertEquals("খেলা শুরু", text(menu, R.id.startTextView));
	}

	@Test
	public void laterLaunchSkipsTheBuildAndOpensTheMenu() throws Exception
	{
		// With "load" already "yes", the splash should open the menu without building anything.
		RuntimeEnvironment.getApplication().getSharedPreferences("database", 0).edit().putString("load", "yes").commit();
		MainActivity splash=Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent intent=Host.nextScreen(splash);
		assertEquals(OptionActivity.class.getName(), intent.getComponent().getClassName());
		// Nothing was written to the database path, which shows the build step was skipped.
		assertFalse(splash.getDatabasePath("kehobekotipotibd.db").exists());
	}

	static String text(android.app.Activity activity, int id)
	{
		return ((TextView)activity.findViewById(id)).getText().toString();
	}
}
