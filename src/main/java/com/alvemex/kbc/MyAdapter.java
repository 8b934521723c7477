/*
 * Renders one list row per level, showing that level and its prize amount as Bengali digits. The
 * level, money and now lists are parallel: the adapter's count comes from level, and getView reads
 * the same position from all three, so money and now need an entry for every level index. A now
 * value of 1 paints the row white and 5 paints it green. The supported flag picks between the
 * support library and the bundled font for drawing the text.
 */
package com.alvemex.kbc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<Integer>
{
	private final Activity context;
	ArrayList<Integer> level,moneyList,now;
	int count=0,viewCount;
	Typeface banglaFont;
	boolean supported=false;
	
	public MyAdapter(Activity context, ArrayList<Integer> level, ArrayList<Integer> money, ArrayList<Integer> now,boolean supported) 
	{
		super(context, R.layout.row, level);
		this.context = context;
		this.level=level;
		this.moneyList=money;
		this.now=now;
		this.supported=supported;
		banglaFont=Typeface.createFromAsset(context.getAssets(), "font/solaimanlipinormal.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh row is inflated on every call, so a row whose now value is neither 1 nor 5 keeps
		// the layout's default colour rather than one left over from an earlier row.
		View rowView = inflater.inflate(R.layout.row, parent, false);
		count=position;
		TextView levelNumber=(TextView)rowView.findViewById(R.id.levelNumber);
		TextView money=(TextView)rowView.findViewById(R.id.money);
		if(now.get(position)==1)
		{
			levelNumber.setTextColor(Color.WHITE);
			money.setTextColor(Color.WHITE);
		}
		else if(now.get(position)==5)
		{
			levelNumber.setTextColor(Color.GREEN);
			money.setTextColor(Color.GREEN);			
		}
		if(supported)
		{
			BengaliUnicodeString.getBengaliUTF(context,  banglaConvert(level.get(position)), levelNumber);
			BengaliUnicodeString.getBengaliUTF(context,  banglaConvert(moneyList.get(position)), money);
		}
		else
		{
			levelNumber.setTypeface(banglaFont);
			money.setTypeface(banglaFont);
			levelNumber.setText(banglaConvert(level.get(position)));
			money.setText(banglaConvert(moneyList.get(position)));
		}
		return rowView;
	}
	/**
	 * Maps a fixed set of values to strings. Values 1 to 31 become Bengali digits, for example 12
	 * gives "১২", and so do the listed prize amounts from 500 up to 10000000, for example 160000
	 * gives "১৬০০০০". Zero gives an ASCII "0", and any value not listed, such as 32 or 600, gives
	 * an empty string.
	 */
	public String banglaConvert(int money)
	{
		String taka="";
		switch(money)
		{
		case 0:
			taka="0";
			break;
		case 1:
			taka="১";
			break;
		case 2:
			taka="২";
			break;
		case 3:
			taka="৩";
			break;
		case 4:
			taka="৪";
			break;
		case 5:
			taka="৫";
			break;
		case 6:
			taka="৬";
			break;
		case 7:
			taka="৭";
			break;
		case 8:
			taka="৮";
			break;
		case 9:
			taka="৯";
			break;
		case 10:
			taka="১০";
			break;
		case 11:
			taka="১১";
			break;
		case 12:
			taka="১২";
			break;
		case 13:
			taka="১৩";
			break;
		case 14:
			taka="১৪";
			break;
		case 15:
			taka="১৫";
			break;
		case 16:
			taka="১৬";
			break;
		case 17:
			taka="১৭";
			break;
		case 18:
			taka="১৮";
			break;
		case 19:
			taka="১৯";
			break;
		case 20:
			taka="২০";
			break;
		case 21:
			taka="২১";
			break;
		case 22:
			taka="২২";
			break;
		case 23:
			taka="২৩";
			break;
		case 24:
			taka="২৪";
			break;
		case 25:
			taka="২৫";
			break;
		case 26:
			taka="২৬";
			break;
		case 27:
			taka="২৭";
			break;
		case 28:
			taka="২৮";
			break;
		case 29:
			taka="২৯";
			break;
		case 30:
			taka="৩০";
			break;
		case 31:
			taka="৩১";
			break;
		case 500:
			taka="৫০০";
			break;
		case 1000:
			taka="১০০০";
			break;
		case 2000:
			taka="২০০০";
			break;
		case 5000:
			taka="৫০০০";
			break;
		case 10000:
			taka="১০০০০";
			break;	
		case 20000:
			taka="২০০০০";
			break;	
		case 40000:
			taka="৪০০০০";
			break;
		case 80000:
			taka="৮০০০০";
			break;
		case 160000:
			taka="১৬০০০০";
			break;
		case 320000:
			taka="৩২০০০০";
			break;
		case 640000:
			taka="৬৪০০০০";
			break;
		case 1250000:
			taka="১২৫০০০০";
			break;
		case 2500000:
			taka="২৫০০০০০";
			break;
		case 5000000:
			taka="৫০০০০০০";
			break;
		case 10000000:
			taka="১০০০০০০০";
			break;
		}
		return taka;
	}

}
