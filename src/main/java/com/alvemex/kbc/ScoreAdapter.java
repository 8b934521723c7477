/*
 * An ArrayAdapter that builds a score_row view for each HighScore. The name goes through the
 * Bengali text path chosen by the supported flag, and the score is set as plain text.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.bravabex.util.HighScore;

import java.util.ArrayList;

/**
 * Row adapter for the high-score list: a name and its score.
 */
public class ScoreAdapter extends ArrayAdapter<HighScore>
{
	private final Activity context;
	ArrayList<HighScore> highScoreList;
	Typeface banglaFont;
	boolean supported=false;

	public ScoreAdapter(Activity context, ArrayList<HighScore> highScoreList, boolean supported)
	{
		super(context, R.layout.score_row, highScoreList);
		this.context=context;
		this.highScoreList=highScoreList;
		this.supported=supported;
		// The font is loaded once for each adapter and shared by every row.
		banglaFont=Typeface.createFromAsset(context.getAssets(), "font/solaimanlipinormal.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater=context.getLayoutInflater();
		// A new row is inflated on each call and convertView is not reused.
		View rowView=inflater.inflate(R.layout.score_row, parent, false);
		TextView name=(TextView)rowView.findViewById(R.id.name);
		TextView score=(TextView)rowView.findViewById(R.id.score);
		// A name may be written in Bengali, so it takes the same path as the other Bengali text
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(context, highScoreList.get(position).getName(), name);
		}
		else
		{
			name.setTypeface(banglaFont);
			name.setText(highScoreList.get(position).getName());
		}
		// The score string is set as it is, with no Bengali conversion and no font change.
		score.setText(highScoreList.get(position).getScore());
		return rowView;
	}
}
