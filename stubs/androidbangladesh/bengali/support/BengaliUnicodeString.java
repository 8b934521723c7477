package androidbangladesh.bengali.support;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Bengali Unicode support library, which no registry serves: it shows the given
 * text in the given view as it is, with the view's own font.
 */
public class BengaliUnicodeString
{
	public static void getBengaliUTF(Context context, String text, TextView view)
	{
		view.setText(text);
	}
}
