package com.bravabex.util;

import java.io.Serializable;

/**
 * One question, its four options and the index (0 to 3) of the right one.
 */
public class QuestionSet implements Serializable
{
	String question;
	/**
	 * There are always four options. An index outside 0 to 3 throws.
	 */
	String[] option=new String[4];
	/**
	 * The answer uses the same index as the options and GameActivity.letter.
	 */
	int answer;

	public String getQuestion()
	{
		return question;
	}
	public void setQuestion(String question)
	{
		this.question=question;
	}
	public String getOption(int index)
	{
		return option[index];
	}
	public void setOption(int index, String text)
	{
		option[index]=text;
	}
	public int getAnswer()
	{
		return answer;
	}
	public void setAnswer(int answer)
	{
		this.answer=answer;
	}
}
