/*
 * Checks the question numbering, the spare-question pick, the order of fetched questions and the
 * order of saved scores. The database tests build the database through the copying DbHelper
 * constructor.
 */
package com.alvemex.kbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravabex.db.DbHelper;
import com.bravabex.util.HighScore;
import com.bravabex.util.QuestionSet;
import com.bravabex.util.RandomGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The rules that Play and the high-score list rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest
{
	@Test
	public void questionNumbersAreDistinctFromOneTo300()
	{
		// Asking for all 300 numbers covers the whole range, so a set of size 300 means there are
		// no repeats.
		ArrayList<Integer> numbers=new RandomGenerator().getQuestionNumberList(300);
		assertEquals(300, new HashSet<Integer>(numbers).size());
		assertTrue(numbers.stream().allMatch(n -> n>=1 && n<=300));
	}

	@Test
	public void spareQuestionIsNotATakenOne()
	{
		// Every number but 123 is taken, so the retry loop can only end on 123.
		ArrayList<Integer> taken=new ArrayList<Integer>();
		for(int i=1;i<=300;i++)
		{
			if(i!=123)
			{
				taken.add(i);
			}
		}
		assertEquals(123, new RandomGenerator().getExtraQuestion(1, 300, taken));
	}

	@Test
	public void questionsComeInTheAskedOrder() throws Exception
	{
		// The copying constructor writes the shipped asset first, so the test reads the shipped
		// rows.
		DbHelper db=new DbHelper(RuntimeEnvironment.getApplication(), "kehobekotipotibd.db");
		ArrayList<QuestionSet> set=db.getQuestionSet(new ArrayList<Integer>(Arrays.asList(300, 1, 150)));
		// Each entry is compared with a single fetch of the same id, which shows the list follows
		// the order 300, 1, 150 and not the id order.
		assertEquals(db.getExtraQuestion(300).getQuestion(), set.get(0).getQuestion());
		assertEquals(db.getExtraQuestion(1).getQuestion(), set.get(1).getQuestion());
		assertEquals(db.getExtraQuestion(150).getQuestion(), set.get(2).getQuestion());
		db.close();
	}

	@Test
	public void scoresComeBestFirst() throws Exception
	{
		DbHelper db=new DbHelper(RuntimeEnvironment.getApplication(), "kehobekotipotibd.db");
		// The scores are inserted out of order, so only the query's sort can put them in the order
		// checked below.
		for(String score : new String[]{"500", "10000", "2000"})
		{
			HighScore highScore=new HighScore();
			highScore.setName("a"+score);
			highScore.setScore(score);
			assertTrue(db.insertHighScore(highScore));
		}
		ArrayList<HighScore> list=db.getHighScore();
		assertEquals("10000", list.get(0).getScore());
		assertEquals("2000", list.get(1).getScore());
		assertEquals("500", list.get(2).getScore());
		db.close();
	}
}
