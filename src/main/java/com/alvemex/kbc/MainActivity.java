/*
 * Shows a full-screen splash and, on the first launch only, decides whether Bengali text must be
 * drawn through the Unicode support library, then opens the menu. The "load" key in the "database"
 * preferences marks the first launch. While it is "no", onCreate computes the "supported" flag and
 * saves it to the "BanglaFont" preferences; otherwise it reads the saved flag back. The notUpdated
 * field carries that choice to the background task. On a first launch the task builds the database
 * helper and sets "load" to "yes", then it waits, starts OptionActivity and finishes.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bravabex.db.DbHelper;

import java.util.Arrays;
import java.util.Locale;

public class MainActivity extends Activity 
{
	Typeface banglaFont;
	SharedPreferences pref,prefBangla;
	SharedPreferences.Editor editor,editorBangla;
	boolean notUpdated=false;
	boolean supported=false;
	String value="";
	DbHelper dbOpenHelper;
	boolean firstTime=false;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		Sound play=new Sound(getApplicationContext());
		play.playStartMusic();
		prefBangla = getSharedPreferences("BanglaFont", MODE_PRIVATE);
		editorBangla = prefBangla.edit();
		banglaFont=Typeface.createFromAsset(getAssets(), "font/solaimanlipinormal.ttf");
		pref=getSharedPreferences("database", MODE_PRIVATE);
		value=pref.getString("load", "no");
		if(value.equals("no"))
		{
			// Decide once whether Bengali text must go through the Unicode support library
			Locale[] locales = Locale.getAvailableLocales();
			// The checks run in order and the first match wins. A "bn" locale or a Samsung device
			// gives false, and an HTC or "sdk" model gives true. On API 10 or later, only release
			// 2.3.4 or a release ending in 2.3.5 gives true; older releases give true.
			if(Arrays.toString(locales).contains("bn") || Build.MANUFACTURER.equalsIgnoreCase("Samsung"))
			{
				supported=false;
			}
			else if(Build.MODEL.startsWith("HTC") || Build.MODEL.startsWith("sdk"))
			{
				supported=true;
			}
			else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1)
			{
				if(Build.VERSION.RELEASE.equals("2.3.4") || Build.VERSION.RELEASE.endsWith("2.3.5"))
				{
					supported=true;
				}
				else
				{
					supported=false;
				}
			}
			else
			{
				supported=true;
			}
			editorBangla.putBoolean("supported", supported);
			editorBangla.commit();
			notUpdated=true;
		}
		else
		{
			notUpdated=false;
			supported=prefBangla.getBoolean("supported", false);
		}
		AsyncTaskRunner runner=new AsyncTaskRunner();
		runner.execute();
	}
	/**
	 * The body is empty, so the back key does nothing while the splash is up.
	 */
	@Override
	public void onBackPressed() 
	{    
	}
	public class AsyncTaskRunner extends AsyncTask<String, String, String>
	{
		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				if(notUpdated)
				{
					dbOpenHelper=new DbHelper(MainActivity.this, "kehobekotipotibd.db");
					editor=pref.edit();
					// This is reached only if the DbHelper constructor returned. If it throws,
					// "load" stays "no" and the next launch repeats the first-launch branch,
					// including the font check.
					editor.putString("load", "yes");
					editor.commit();
					firstTime=true;
					Thread.sleep(2500);
				}
				else
				{
					Thread.sleep(3000);
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPreExecute() 
		{
		}

		@Override
		protected void onPostExecute(String result)
		{
			Intent intent=new Intent(MainActivity.this,OptionActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			finish();
		}
	}

}
