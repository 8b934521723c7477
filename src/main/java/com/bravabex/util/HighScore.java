/*
 * A serializable pair of a name and a score, both strings, so lists of it can be passed in intent
 * extras.
 */
package com.bravabex.util;

import java.io.Serializable;

public class HighScore implements Serializable
{
	String name,score;

	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name=name;
	}
	public String getScore()
	{
		return score;
	}
	public void setScore(String score)
	{
		this.score=score;
	}
}
