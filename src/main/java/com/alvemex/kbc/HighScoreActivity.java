/*
 * Shows the high-score list passed in the "high_score" extra, with names drawn on the Bengali text
 * path when the BanglaFont preference allows it. Leaving this screen opens the menu.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.bravabex.util.HighScore;

import java.util.ArrayList;

/**
 * The saved scores that came in the "high_score" extra, best first; back opens the menu.
 */
public class HighScoreActivity extends Activity
{
	ListView listView;
	ArrayList<HighScore> highScoreList;
	SharedPreferences prefBangla;
	boolean supported;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.high_score);
		listView=(ListView)findViewById(R.id.listView1);
		prefBangla=getSharedPreferences("BanglaFont", MODE_PRIVATE);
		supported=prefBangla.getBoolean("supported", false);
		// The list is shown in the order it arrives; this screen does no sorting.
		highScoreList=(ArrayList<HighScore>)getIntent().getSerializableExtra("high_score");
		listView.setAdapter(new ScoreAdapter(this, highScoreList, supported));
	}
	@Override
	public void onBackPressed()
	{
		// The menu is started explicitly, and finish drops this screen so it does not sit under
		// the menu on the back stack.
		Intent intent=new Intent(HighScoreActivity.this,OptionActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		finish();
	}
}
