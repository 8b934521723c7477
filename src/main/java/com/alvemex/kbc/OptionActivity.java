/*
 * Acts as the main menu, with three buttons whose labels are set in Bengali either through the
 * support library or with the bundled font, according to the "supported" flag saved on the splash
 * screen. The database helper opened in onCreate is shared by two background tasks. The play task
 * picks random question numbers, loads that question set plus one extra question, and hands both
 * to GameActivity. The high-score task loads the score list and hands it to HighScoreActivity.
 * Each task shows a non-cancelable progress dialog from onPreExecute until onPostExecute. The
 * high-score task always finishes this activity, the play task does so only on success, and the
 * instruction button opens its screen without finishing.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.bravabex.db.DbHelper;
import com.bravabex.util.Constants;
import com.bravabex.util.HighScore;
import com.bravabex.util.QuestionSet;
import com.bravabex.util.RandomGenerator;

import java.util.ArrayList;

public class OptionActivity extends Activity 
{
	LinearLayout play,instruction,highScore;
	Typeface banglaFont;
	DbHelper dbOpenHelper;
	ArrayList<QuestionSet> questionSet;
	ArrayList<HighScore> highScoreList;
	TextView highScoreText,instructionText,startText;
	boolean success=true,supported;
	SharedPreferences prefBangla;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.option);
		play=(LinearLayout)findViewById(R.id.play);
		questionSet=new ArrayList<QuestionSet>();
		instruction=(LinearLayout)findViewById(R.id.instruction);
		highScore=(LinearLayout)findViewById(R.id.highScore);
		highScoreText=(TextView)findViewById(R.id.highScoreTextView);
		instructionText=(TextView)findViewById(R.id.instructionTextView);
		startText=(TextView)findViewById(R.id.startTextView);
		prefBangla = getSharedPreferences("BanglaFont", MODE_PRIVATE);
		// This defaults to false when no flag was saved, which selects the bundled-font path
		// below.
		supported=prefBangla.getBoolean("supported", false);
		banglaFont=Typeface.createFromAsset(getAssets(), "font/solaimanlipinormal.ttf");
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), "নির্দেশিকা", instructionText);
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), "খেলা শুরু", startText);
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), "সর্বোচ্চ স্কোর", highScoreText);
		}
		else
		{
			instructionText.setTypeface(banglaFont);
			startText.setTypeface(banglaFont);
			highScoreText.setTypeface(banglaFont);
			instructionText.setText("নির্দেশিকা");
			startText.setText("খেলা শুরু");
			highScoreText.setText("সর্বোচ্চ স্কোর");
		}
		highScoreList=new ArrayList<HighScore>();
		try
		{
			// If this throws, dbOpenHelper stays null. The play task then fails into its catch and
			// shows the error, while the high-score task opens its screen with the already
			// cleared, empty list.
			dbOpenHelper = new DbHelper(this, "kehobekotipotibd.db", 1);
		}
		catch(Exception d)
		{
			Toast.makeText(getApplicationContext(), "Can not open database", Toast.LENGTH_LONG).show();
		}
		play.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AsyncTaskRunner runner=new AsyncTaskRunner();
				runner.execute();
			}
		});
		instruction.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// This activity is not finished here, so going back from the instructions returns
				// to the menu.
				Intent intent=new Intent(OptionActivity.this,InstructionActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		highScore.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AsyncTaskRunnerHighScore runner=new AsyncTaskRunnerHighScore();
				runner.execute();
			}
		});
	}


	class AsyncTaskRunnerHighScore extends AsyncTask<String, String, String>
	{
		ProgressDialog progressDialog=new ProgressDialog(OptionActivity.this);
		@Override
		protected String doInBackground(String... params) 
		{
			try
			{				
				// Clearing first means that if the query throws, the list passed on is empty
				// instead of holding earlier scores.
				highScoreList.clear();
				highScoreList=dbOpenHelper.getHighScore();
			}
			catch(Exception s)
			{
				// The exception is only logged, so onPostExecute still opens the high-score
				// screen.
				Log.d("Problemasdddddddddddddd",s+"");
			}
			return null;
		}

		@Override
		protected void onPreExecute() 
		{
			progressDialog.setMessage("Please wait. Loading..");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
			Intent intent=new Intent(OptionActivity.this,HighScoreActivity.class);
			// An ArrayList goes through the Serializable overload of putExtra, so the HighScore
			// items must be serializable for the intent to be sent.
			intent.putExtra("high_score",highScoreList);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);	
		}
	}

	class AsyncTaskRunner extends AsyncTask<String, String, String>
	{
		ProgressDialog progressDialog=new ProgressDialog(OptionActivity.this);
		String error="";
		QuestionSet extraQuestion=new QuestionSet();
		@Override
		protected String doInBackground(String... params) 
		{
			try
			{				
				questionSet.clear();
				RandomGenerator random=new RandomGenerator();
				ArrayList<Integer>randomNumber=random.getQuestionNumberList(Constants.totalLevel);
				questionSet=dbOpenHelper.getQuestionSet(randomNumber);
				// Pick one spare question from 1..300 outside the chosen set
				int extra=random.getExtraQuestion(1, 300, randomNumber);
				extraQuestion=dbOpenHelper.getExtraQuestion(extra);
				// The flag is reset on every run because it lives on the activity, and a failed
				// earlier attempt left it false.
				success = true;
			}
			catch(Exception s)
			{
				success = false;
				// The exception's toString becomes the toast text shown in onPostExecute.
				error = s+"";
				Log.d("Problemasdddddddddddddd",s+"");
			}
			return null;
		}
		@Override
		protected void onPreExecute() 
		{
			progressDialog.setMessage("Please wait. Loading..");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
			if(success)
			{
				Intent intent=new Intent(OptionActivity.this,GameActivity.class);
				// Like the high-score list, the question list and the extra question travel as
				// Serializable extras.
				intent.putExtra("question", questionSet);
				intent.putExtra("extra", extraQuestion);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				finish();
			}
			else
			{
				// The exception text is shown and this activity stays open, so play can be tapped
				// again.
				Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
			}

		}
	}
}
