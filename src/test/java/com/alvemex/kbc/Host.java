package com.alvemex.kbc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravabex.db.DbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the tests share: media that Sound can play, the shipped database built as the splash
 * builds it, and the next screen that an AsyncTask opens.
 */
class Host
{
	/**
	 * Every sound is an hour long, so that the looping tick never comes round in a test: under
	 * Robolectric a looping player that reaches its end starts over without time passing.
	 */
	static void media()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	static void database() throws Exception
	{
		// Copies the shipped file, as the splash does on a first launch.
		new DbHelper(RuntimeEnvironment.getApplication(), "kehobekotipotibd.db");
	}

	static Intent nextScreen(Activity activity) throws InterruptedException
	{
		// Up to 200 rounds of 25 ms, about 5 seconds, for the background task. Returns null if no
		// screen starts.
		for(int i=0;i<200;i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent=shadowOf(activity).getNextStartedActivity();
			if(intent!=null)
			{
				return intent;
			}
			// Sleeping gives the background thread time while the main looper is idle.
			Thread.sleep(25);
		}
		return null;
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent)
	{
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void waitTasks() throws InterruptedException
	{
		// A fixed wait of about half a second, with no condition to stop early.
		for(int i=0;i<20;i++)
		{
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
