/*
 * Shows the player's final result, asks for a name and saves that name with the money amount as a
 * high score in a local database on a background task. A non-empty name starts the task, which
 * inserts the entry and then reads back the full score list. On success, that list goes to the
 * high score screen and this screen finishes. On a failed insert or any exception, a toast asks
 * the user to retry and the screen stays open; Back returns to the option screen.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.bravabex.db.DbHelper;
import com.bravabex.util.HighScore;

import java.util.ArrayList;

public class SubmitScoreActivity extends Activity{
	
	TextView score,okText;
	LinearLayout submit;
	EditText nameField;
	String money = "";
	String result = "";
	Typeface banglaFont;
	SharedPreferences prefBangla;
	boolean supported;
	DbHelper dbOpenHelper;	
	ArrayList<HighScore> highScore;
	ScoreAdapter adapter ;
	ArrayList<HighScore> highScoreList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.set_score);
		banglaFont = Typeface.createFromAsset(getAssets(),"font/solaimanlipinormal.ttf");
		prefBangla = getSharedPreferences("BanglaFont", MODE_PRIVATE);
		// The stored flag, false when unset, picks how Bengali text is drawn: through
		// BengaliUnicodeString, or by applying the bundled font and setting the text directly.
		supported = prefBangla.getBoolean("supported",false);

		score = (TextView)findViewById(R.id.score);
		okText = (TextView)findViewById(R.id.okText);
		submit = (LinearLayout)findViewById(R.id.submit);
		nameField = (EditText)findViewById(R.id.nameField);
		// The launching intent must carry extras, since getExtras() returns null when it has none.
		result = getIntent().getExtras().getString("result");
		money = getIntent().getExtras().getString("money");
		highScoreList = new ArrayList<HighScore>();

		try {
			// If opening fails, dbOpenHelper stays null, and a later submit throws inside
			// doInBackground, where the catch turns it into the retry toast.
			dbOpenHelper = new DbHelper(SubmitScoreActivity.this, "kehobekotipotibd.db", 1);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),"Can not open database" + e, Toast.LENGTH_LONG).show();
		}

		
		
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), result ,score);
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), "ঠিক আছে" ,okText);
		}else
		{
			
			score.setTypeface(banglaFont);
			okText.setTypeface(banglaFont);
			score.setText(result);
			okText.setText("ঠিক আছে");
		}
		
		submit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String input = nameField.getText().toString();
				// Only an exactly empty string is rejected; a name of spaces is accepted.
				if (!input.equals("")) {
					new AsyncTaskRunnerHighScore().execute(input);		
				}else{
					Toast.makeText(getApplicationContext(), "Please insert a name ", Toast.LENGTH_LONG).show();		
				}	
			}
		});
		
	}

	@Override
	public void onBackPressed() {
		Intent next_intent = new Intent(SubmitScoreActivity.this,OptionActivity.class);		
		startActivity(next_intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		finish();
	}
	class AsyncTaskRunnerHighScore extends AsyncTask<String, String, String> {
		ProgressDialog progressDialog = new ProgressDialog(SubmitScoreActivity.this);
		/**
		 * canShow starts true and is cleared by a failed insert or any exception; onPostExecute
		 * reads it on the UI thread to choose between navigating and the retry toast.
		 */
		boolean success = false;
		boolean canShow = true;
		@Override
		protected String doInBackground(String... params) {
			try {

				String name = params[0];
				highScoreList.clear();
				HighScore highScore = new HighScore();
				highScore.setName(name);
				highScore.setScore(money);
				success = dbOpenHelper.insertHighScore(highScore);
				if(success)
				{
					// The list is read only after a successful insert; otherwise it stays empty
					// from the earlier clear.
					highScoreList = dbOpenHelper.getHighScore();

				}else{
					canShow = false;
				}

			} catch (Exception e) {
				Log.d("Problemasdddddddddddddd",""+e);
				canShow = false;
			}
			// The return value is unused, and the outcome travels in the canShow field.
			return null;
		}
		@Override
		protected void onPostExecute(String string) {
			// Dismissed before either branch, so the dialog closes on both success and failure.
			progressDialog.dismiss();
			if(canShow)
			{
				Intent next_intent = new Intent(SubmitScoreActivity.this, HighScoreActivity.class);
				next_intent.putExtra("high_score", highScoreList);
				startActivity(next_intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				finish();
			}else{
				Toast.makeText(getApplicationContext(), "Sorry Try Again", Toast.LENGTH_LONG).show();		
			}
			
		}

		@Override
		protected void onPreExecute() {
			progressDialog.setMessage("Please wait. Loading..");
			// The dialog cannot be dismissed with Back, so it stays up for the whole save.
			progressDialog.setCancelable(false);
			progressDialog.show();

		}
	}
	public void timeStop(){
			
	}
	public void newTime(){
		
	}

	

}
