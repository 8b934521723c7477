/*
 * Gives access to the question table and the high_score table in a database file that ships in the
 * assets. The copying constructor writes the asset to the app's database path before use, and the
 * version-only constructor opens whatever file is already there. Questions are fetched one row per
 * id; scores are inserted one at a time and read back in descending score order.
 */
package com.bravabex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravabex.util.HighScore;
import com.bravabex.util.QuestionSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The questions (table question: id 1 to 300, the four options and the index of the right one)
 * and the saved scores (table high_score), in the database that ships in the assets.
 */
public class DbHelper extends SQLiteOpenHelper
{
	/**
	 * Builds the database by copying the shipped file to the app's database path.
	 */
	public DbHelper(Context context, String name) throws IOException
	{
		// Version 1, and onCreate and onUpgrade are empty, so the schema and rows come only from
		// the copied file.
		super(context, name, null, 1);
		File file=context.getDatabasePath(name);
		// Creates the database folder, which may not exist before the first launch, so the
		// FileOutputStream can open the file.
		file.getParentFile().mkdirs();
		InputStream in=context.getAssets().open(name);
		OutputStream out=new FileOutputStream(file);
		byte[] buffer=new byte[8192];
		int length;
		// Each call to this constructor writes the asset over any file already at that path.
		while((length=in.read(buffer))>0)
		{
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}
	public DbHelper(Context context, String name, int version)
	{
		// Opens the file at the path with no copy, so any rows written since the last copy are
		// kept.
		super(context, name, null, version);
	}
	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
	public ArrayList<QuestionSet> getQuestionSet(ArrayList<Integer> numbers)
	{
		ArrayList<QuestionSet> questionSet=new ArrayList<QuestionSet>();
		for(int number : numbers)
		{
			// One query per number, added in the order given, so the result lines up with the
			// number list.
			questionSet.add(getExtraQuestion(number));
		}
		return questionSet;
	}
	public QuestionSet getExtraQuestion(int number)
	{
		// The column order here fixes the cursor indexes used below: 0 is the question, 1 to 4 are
		// the options and 5 is the answer.
		Cursor cursor=getReadableDatabase().rawQuery("SELECT question, option_a, option_b, option_c, option_d, answer FROM question WHERE id=?", new String[]{number+""});
		try
		{
			// number must be an existing id, because the reads below assume the cursor is on a
			// row.
			cursor.moveToFirst();
			QuestionSet questionSet=new QuestionSet();
			questionSet.setQuestion(cursor.getString(0));
			for(int i=0;i<4;i++)
			{
				questionSet.setOption(i, cursor.getString(i+1));
			}
			questionSet.setAnswer(cursor.getInt(5));
			return questionSet;
		}
		finally
		{
			cursor.close();
		}
	}
	public boolean insertHighScore(HighScore highScore)
	{
		ContentValues values=new ContentValues();
		values.put("name", highScore.getName());
		values.put("score", highScore.getScore());
		// SQLiteDatabase.insert returns -1 on failure, which becomes false here.
		return getWritableDatabase().insert("high_score", null, values)!=-1;
	}
	/**
	 * Every saved score, highest first.
	 */
	public ArrayList<HighScore> getHighScore()
	{
		ArrayList<HighScore> list=new ArrayList<HighScore>();
		// The ordering is left to SQLite's ORDER BY.
		Cursor cursor=getReadableDatabase().rawQuery("SELECT name, score FROM high_score ORDER BY score DESC", null);
		while(cursor.moveToNext())
		{
			HighScore highScore=new HighScore();
			highScore.setName(cursor.getString(0));
			highScore.setScore(cursor.getString(1));
			list.add(highScore);
		}
		cursor.close();
		return list;
	}
}
