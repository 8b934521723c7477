/*
 * Shows the fixed rules text and one button on the bundled font, or through BengaliUnicodeString
 * when the BanglaFont preference says it is supported. Both the button and the back key call
 * onBackPressed, which finishes the screen with the slide animation.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

/**
 * The rules of the game; its button goes back to the menu.
 */
public class InstructionActivity extends Activity
{
	TextView instructionText,nextTextView;
	Typeface banglaFont;
	SharedPreferences prefBangla;
	boolean supported;
	/**
	 * The rules are kept as literal text, separate from the prize table and Constants.totalLevel,
	 * so changing the game does not change this text.
	 */
	String rules="এই খেলায় মোট ১৫টি প্রশ্ন, প্রতিটির চারটি উত্তরের একটি সঠিক। প্রতিটি সঠিক উত্তরে একটি পুরস্কার: প্রথম প্রশ্নে ৫০০ টাকা থেকে শেষ প্রশ্নে ১০০০০০০০ টাকা।\n\n"
			+"প্রতিটি প্রশ্নের উত্তর দিতে ৩০ সেকেন্ড সময় পাবেন। ভুল উত্তরে বা সময় শেষ হলে খেলা শেষ, আর আপনি পাবেন পার হওয়া শেষ নিরাপদ ধাপের (৫ ও ১০ নম্বর প্রশ্ন) পুরস্কার।\n\n"
			+"চারটি সাহায্য, প্রতিটি একবার: ৫০:৫০ দুটি ভুল উত্তর সরিয়ে দেয়, প্রশ্ন বদল নতুন একটি প্রশ্ন দেয়, ফোনে বন্ধু একটি উত্তর বলে দেন, আর দর্শক ভোট প্রতিটি উত্তরে দর্শকদের ভোট দেখায়।\n\n"
			+"যেকোনো সময় থামুন চাপলে খেলা শেষ হয় এবং শেষ সঠিক উত্তরের পুরস্কার আপনার থাকে।";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.instruction);
		instructionText=(TextView)findViewById(R.id.instructionText);
		nextTextView=(TextView)findViewById(R.id.nextTextView);
		prefBangla=getSharedPreferences("BanglaFont", MODE_PRIVATE);
		supported=prefBangla.getBoolean("supported", false);
		banglaFont=Typeface.createFromAsset(getAssets(), "font/solaimanlipinormal.ttf");
		// The same preference as GameActivity.show decides the path, so both screens draw Bengali
		// text the same way.
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), rules, instructionText);
			BengaliUnicodeString.getBengaliUTF(getApplicationContext(), "মেনুতে ফিরুন", nextTextView);
		}
		else
		{
			instructionText.setTypeface(banglaFont);
			nextTextView.setTypeface(banglaFont);
			instructionText.setText(rules);
			nextTextView.setText("মেনুতে ফিরুন");
		}
		// The button calls onBackPressed, so it leaves the screen with the same animation as the
		// back key.
		nextTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}
	@Override
	public void onBackPressed()
	{
		// overridePendingTransition right after finish applies the slide animation to this exit;
		// the screen returns to whatever is under it on the back stack and starts nothing new.
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}
}
