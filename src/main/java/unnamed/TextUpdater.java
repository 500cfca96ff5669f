/*
 * Runs on the TextView's thread once HtmlImageTask posts it, and sets the prepared text on that
 * task's view.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextUpdater implements Runnable 
{
	public final SpannableStringBuilder builder;
	public final HtmlImageTask task;

	public TextUpdater(HtmlImageTask task, SpannableStringBuilder builder) 
	{
		this.task = task;
		this.builder = builder;
	}

	@Override
	public void run() 
	{
		task.textView.setText(builder);
	}
}
