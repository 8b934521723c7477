/*
 * Runs one quiz game on the question list and spare question passed in the intent, with the int
 * field level indexing both the questions and the prize table. Play or Next calls showQuestion and
 * then startClock; an option click goes to answer, which either shows the result panel and waits
 * for Next or ends the game. A wrong answer, the clock running out, Stop and a right answer to the
 * last question each end in endGame, which opens SubmitScoreActivity with the money and finishes
 * this screen. The help lines act on the current question and each disables itself after one use.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.bravabex.util.Constants;
import com.bravabex.util.QuestionSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The game: Constants.totalLevel questions with a prize each, 30 seconds a question and four help
 * lines used once each. The end of a game takes the prize to SubmitScoreActivity.
 */
public class GameActivity extends Activity implements View.OnClickListener
{
	/**
	 * Entry i is the prize for answering question i+1, so prize[level-1] is what a player holds
	 * after level right answers: 3 right gives prize[2], 2000.
	 */
	static final int[] prize={500,1000,2000,5000,10000,20000,40000,80000,160000,320000,640000,1250000,2500000,5000000,10000000};
	/**
	 * Option letters in the same 0 to 3 order as the options and QuestionSet answers; used for the
	 * option labels, the phone-a-friend toast and the vote dialog.
	 */
	static final String[] letter={"ক","খ","গ","ঘ"};
	/**
	 * Read at index level, so it needs at least Constants.totalLevel entries; the change-question
	 * help overwrites the current entry.
	 */
	ArrayList<QuestionSet> questionSet;
	/**
	 * Spare question, used at most once, by the change-question help.
	 */
	QuestionSet extraQuestion;
	// The number of questions answered right, so also the index of the one being played
	int level=0;
	ListView listView;
	LinearLayout startPlay,questionPanel,resultPanel;
	LinearLayout[] option=new LinearLayout[4];
	TextView[] answerText=new TextView[4];
	TextView question,levelTextView,scoreField,won;
	/**
	 * Parallel lists for the ladder adapter, where index 0 is level 15 and index 14 is level 1;
	 * now holds the mark for each row.
	 */
	ArrayList<Integer> levelList,moneyList,now;
	MyAdapter adapter;
	Sound sound;
	/**
	 * Null until the first Play; running tells stopClock whether it holds a live countdown.
	 */
	CountDownTimer timer;
	boolean running=false;
	/**
	 * Set by showAudienceVote and dismissed by the OK button through onClick.
	 */
	Dialog dialog;
	Typeface banglaFont;
	SharedPreferences prefBangla;
	/**
	 * Read from the BanglaFont preferences; it picks the text path used in show.
	 */
	boolean supported;
	/**
	 * Shared by the 50:50 shuffle and the audience vote.
	 */
	Random random=new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_activity);
		// The preference and the font are loaded before the first show call below, because show
		// reads both.
		prefBangla=getSharedPreferences("BanglaFont", MODE_PRIVATE);
		supported=prefBangla.getBoolean("supported", false);
		banglaFont=Typeface.createFromAsset(getAssets(), "font/solaimanlipinormal.ttf");
		questionSet=(ArrayList<QuestionSet>)getIntent().getSerializableExtra("question");
		extraQuestion=(QuestionSet)getIntent().getSerializableExtra("extra");
		sound=new Sound(getApplicationContext());
		listView=(ListView)findViewById(R.id.listView1);
		startPlay=(LinearLayout)findViewById(R.id.startPlay);
		questionPanel=(LinearLayout)findViewById(R.id.questionPanel);
		resultPanel=(LinearLayout)findViewById(R.id.resultPanel);
		question=(TextView)findViewById(R.id.question);
		levelTextView=(TextView)findViewById(R.id.levelTextView);
		scoreField=(TextView)findViewById(R.id.scoreField);
		won=(TextView)findViewById(R.id.won);
		int[] optionId={R.id.optionA,R.id.optionB,R.id.optionC,R.id.optionD};
		int[] letterId={R.id.kaText,R.id.khaText,R.id.gaText,R.id.ghaText};
		int[] answerId={R.id.ansA,R.id.ansB,R.id.ansC,R.id.ansD};
		// The whole option row is the click target; the letter labels are set once here and never
		// change.
		for(int i=0;i<4;i++)
		{
			option[i]=(LinearLayout)findViewById(optionId[i]);
			option[i].setOnClickListener(this);
			answerText[i]=(TextView)findViewById(answerId[i]);
			show((TextView)findViewById(letterId[i]), letter[i]);
		}
		int[] clickId={R.id.playButton,R.id.next,R.id.stop,R.id.help1,R.id.help2,R.id.help3,R.id.help4};
		for(int id : clickId)
		{
			findViewById(id).setOnClickListener(this);
		}
		show((TextView)findViewById(R.id.startText), "খেলা শুরু");
		show((TextView)findViewById(R.id.nextQuestionTextView), "পরবর্তী প্রশ্ন");
		show((TextView)findViewById(R.id.stop), "থামুন");
		show((TextView)findViewById(R.id.fiftyTextView), "৫০:৫০");
		show((TextView)findViewById(R.id.newQuestionText), "প্রশ্ন বদল");
		show((TextView)findViewById(R.id.phoneText), "ফোন");
		show((TextView)findViewById(R.id.audienceVoteText), "দর্শক ভোট");
		// The prize ladder, highest level at the top
		levelList=new ArrayList<Integer>();
		moneyList=new ArrayList<Integer>();
		now=new ArrayList<Integer>();
		// Counting down puts i=15 at index 0 with prize[14] and i=1 at index 14 with prize[0], so
		// the top row is the highest level.
		for(int i=Constants.totalLevel;i>=1;i--)
		{
			levelList.add(i);
			moneyList.add(prize[i-1]);
			now.add(0);
		}
		adapter=new MyAdapter(this, levelList, moneyList, now, supported);
		listView.setAdapter(adapter);
		// Runs after setAdapter because markLevel notifies the adapter; it marks level 1 before
		// Play is pressed.
		markLevel();
		sound.playBeforeQustion();
	}

	/**
	 * With the supported preference set, the text and view go to
	 * BengaliUnicodeString.getBengaliUTF; otherwise the view gets the bundled font and the text is
	 * set directly.
	 */
	void show(TextView view, String text)
	{
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), text, view);
		}
		else
		{
			view.setTypeface(banglaFont);
			view.setText(text);
		}
	}

	/**
	 * Green for the level being played, white for the safe levels 5 and 10.
	 */
	void markLevel()
	{
		for(int i=0;i<levelList.size();i++)
		{
			int number=levelList.get(i);
			// The first test wins, so a safe level that is being played gets 5, not 1: at level=4,
			// the row for level 5 gets 5.
			now.set(i, number==level+1 ? 5 : (number==5 || number==10) ? 1 : 0);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Shows the question at index level and makes all four options visible again, which brings
	 * back options hidden by a 50:50 on the previous question or before a question change; it also
	 * moves the ladder mark.
	 */
	void showQuestion()
	{
		QuestionSet set=questionSet.get(level);
		show(levelTextView, "প্রশ্ন "+adapter.banglaConvert(level+1));
		show(question, set.getQuestion());
		for(int i=0;i<4;i++)
		{
			option[i].setVisibility(View.VISIBLE);
			show(answerText[i], set.getOption(i));
		}
		questionPanel.setVisibility(View.VISIBLE);
		markLevel();
	}

	void startClock()
	{
		running=true;
		sound.playTimeTic();
		// Thirty seconds with a tick each second; onTick shows the whole seconds left, rounded
		// down, so the first tick shows 30 and the display reaches 20 after ten seconds.
		timer=new CountDownTimer(30000, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				show(scoreField, adapter.banglaConvert((int)(millisUntilFinished/1000)));
			}
			@Override
			public void onFinish()
			{
				show(scoreField, adapter.banglaConvert(0));
				// running is still true here, so stopClock stops the tick sound and clears the
				// flag before the game ends.
				stopClock();
				sound.playEndMusic();
				endGame(safePrize());
			}
		}.start();
	}

	void stopClock()
	{
		// Without this guard, Stop pressed before Play would call cancel on the null timer.
		if(running)
		{
			timer.cancel();
			sound.stopTicTac();
			running=false;
		}
	}

	/**
	 * The prize of the last safe level passed: level 10, level 5, or nothing.
	 */
	int safePrize()
	{
		// Example: 12 right gives prize[9], 320000; 7 right gives prize[4], 10000; 4 right gives
		// 0.
		return level>=10 ? prize[9] : level>=5 ? prize[4] : 0;
	}

	String wonText(int money)
	{
		return "আপনি জিতেছেন "+adapter.banglaConvert(money)+" টাকা";
	}

	void answer(int chosen)
	{
		// The clock is stopped first so that its onFinish cannot end the game a second time after
		// this answer.
		stopClock();
		if(chosen==questionSet.get(level).getAnswer())
		{
			// level goes up before the prize lookup, so prize[level-1] is the prize just won: the
			// first right answer moves level from 0 to 1 and shows prize[0], 500.
			level++;
			// The milestone sound plays on reaching a safe level or the last level; every other
			// right answer plays the plain sound.
			if(level==5 || level==10 || level==Constants.totalLevel)
			{
				sound.playCorrectWithLevl();
			}
			else
			{
				sound.playCorrectAnswer();
			}
			// A right answer to the last question skips the result panel and ends with prize[14].
			if(level==Constants.totalLevel)
			{
				endGame(prize[level-1]);
			}
			else
			{
				questionPanel.setVisibility(View.GONE);
				show(won, wonText(prize[level-1]));
				resultPanel.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			sound.playWrongAns();
			endGame(safePrize());
		}
	}

	void endGame(int money)
	{
		// The amount goes as a decimal string in the "money" extra and as Bengali text in
		// "result"; finish takes the game off the back stack.
		Intent intent=new Intent(GameActivity.this,SubmitScoreActivity.class);
		intent.putExtra("result", wonText(money));
		intent.putExtra("money", money+"");
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		finish();
	}

	/**
	 * A help line plays its sound and can't be used again.
	 */
	void useHelp(View v)
	{
		sound.playHelpSound();
		// Removing the listener as well as disabling the view means a later click cannot reach
		// onClick for this help line.
		v.setEnabled(false);
		v.setOnClickListener(null);
	}

	@Override
	public void onClick(View v)
	{
		// Read before the switch so the help lines can use it; for the option clicks, answer()
		// reads the same value again.
		int answer=questionSet.get(level).getAnswer();
		switch(v.getId())
		{
		case R.id.optionA:
			answer(0);
			break;
		case R.id.optionB:
			answer(1);
			break;
		case R.id.optionC:
			answer(2);
			break;
		case R.id.optionD:
			answer(3);
			break;
		case R.id.playButton:
			startPlay.setVisibility(View.GONE);
			showQuestion();
			startClock();
			break;
		case R.id.next:
			resultPanel.setVisibility(View.GONE);
			showQuestion();
			startClock();
			break;
		case R.id.stop:
			stopClock();
			// Stop keeps the prize of the last right answer, not the safe prize: after 3 right
			// answers it ends with prize[2], 2000.
			endGame(level>0 ? prize[level-1] : 0);
			break;
		case R.id.help1:
			// 50:50 hides two of the three wrong options
			useHelp(v);
			// wrong holds exactly the three wrong indexes; after the shuffle the first two are
			// hidden, so one wrong option stays next to the right one, and INVISIBLE keeps the
			// rows in place.
			ArrayList<Integer> wrong=new ArrayList<Integer>();
			for(int i=0;i<4;i++)
			{
				if(i!=answer)
				{
					wrong.add(i);
				}
			}
			Collections.shuffle(wrong, random);
			option[wrong.get(0)].setVisibility(View.INVISIBLE);
			option[wrong.get(1)].setVisibility(View.INVISIBLE);
			break;
		case R.id.help2:
			// The spare question takes this one's place
			useHelp(v);
			// The clock keeps running through the swap; answer() reads questionSet when the click
			// comes, so it checks against the new question.
			questionSet.set(level, extraQuestion);
			showQuestion();
			break;
		case R.id.help3:
			useHelp(v);
			// The toast names the letter of the right option.
			Toast.makeText(getApplicationContext(), "ফোনে বন্ধু বললেন: উত্তর "+letter[answer], Toast.LENGTH_LONG).show();
			break;
		case R.id.help4:
			useHelp(v);
			showAudienceVote(answer);
			break;
		case R.id.okButton:
			dialog.dismiss();
			break;
		}
	}

	/**
	 * A hundred votes, each for the right option half the time and for any option otherwise; the
	 * right option then takes the largest share.
	 */
	void showAudienceVote(int answer)
	{
		int[] vote=new int[4];
		for(int i=0;i<100;i++)
		{
			// Each vote goes to the right option on a true coin flip, and otherwise to one of the
			// four options picked uniformly, which can also be the right one.
			vote[random.nextBoolean() ? answer : random.nextInt(4)]++;
		}
		// Finds the option with the most votes; on a tie the lowest index is kept.
		int most=0;
		for(int i=1;i<4;i++)
		{
			if(vote[i]>vote[most])
			{
				most=i;
			}
		}
		// Swapping the largest count onto the right option keeps the total at 100: votes
		// {20,55,15,10} with answer 2 give most=1 and become {20,15,55,10}. When answer equals
		// most, the swap changes nothing.
		int swap=vote[answer];
		vote[answer]=vote[most];
		vote[most]=swap;
		dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		int[] percentId={R.id.aPercent,R.id.bPercent,R.id.cPercent,R.id.dPercent};
		int[] barId={R.id.aBar1,R.id.bBar1,R.id.cBar1,R.id.dBar1};
		// The counts add up to 100, so each one is shown as a percentage and used directly as the
		// bar's progress.
		for(int i=0;i<4;i++)
		{
			show((TextView)dialog.findViewById(percentId[i]), letter[i]+"  "+vote[i]+"%");
			((ProgressBar)dialog.findViewById(barId[i])).setProgress(vote[i]);
		}
		TextView okButton=(TextView)dialog.findViewById(R.id.okButton);
		show(okButton, "ঠিক আছে");
		// The OK button uses this activity as its listener, and onClick dismisses the dialog
		// stored in the dialog field.
		okButton.setOnClickListener(this);
		dialog.show();
	}
}
