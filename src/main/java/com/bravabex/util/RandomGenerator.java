package com.bravabex.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class RandomGenerator
{
	Random random=new Random();

	/**
	 * count different question numbers from 1 to 300, in random order.
	 */
	public ArrayList<Integer> getQuestionNumberList(int count)
	{
		ArrayList<Integer> numbers=new ArrayList<Integer>();
		for(int i=1;i<=300;i++)
		{
			numbers.add(i);
		}
		Collections.shuffle(numbers, random);
		// count must be 0 to 300, or subList throws. Copying drops the other numbers.
		return new ArrayList<Integer>(numbers.subList(0, count));
	}
	/**
	 * A number from min to max that is not in taken.
	 */
	public int getExtraQuestion(int min, int max, ArrayList<Integer> taken)
	{
		int number;
		do
		{
			number=min+random.nextInt(max-min+1);
		}
		while(taken.contains(number));
		return number;
	}
}
