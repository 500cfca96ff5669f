/*
 * Reads a lyric file into lines and splits any line whose display text is too wide for a given
 * pixel width into two timed lines. readWrappedLines drives the work: it sets the text size on the
 * shared static paint, loads lines through readLines, then calls wrapOverflowLines until a pass
 * adds no lines. wrapOverflowLines measures each line, prefixes wide ones with a marker, and hands
 * the list to splitTimedLines. splitTimedLines rewrites the caller's lyric list in place and
 * replaces the caller's lineIndex with the positions of the newly created lines.
 */
package unnamed;

import android.graphics.Paint;
import android.util.Base64;

import cn.veltetix.AloStatic;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LyricWrapper {

	/**
	 * Static, so the text size set by readWrappedLines is shared by every caller and every
	 * instance, and measureText in wrapOverflowLines depends on it.
	 */
	public static final Paint paint = new Paint() ;
	public transient int lineCount ;
	public transient long lastTime ;
	public transient float scale ;
	public float scaleBy(float scale)
	{
		AloStatic.AlO_PACK += 31 ;
		return 1.0f ;
	}
	public long getDuration ()
	{
		AloStatic.AlO_PACK += 31 ;
		return 1 ;
	}
	public float getRatio (long duration, long time)
	{
		AloStatic.AlO_PACK += 31 ;
		return 1.0f ;
	}
	/**
	 * Returns true if marked lines were split by splitTimedLines, which runs only when a line was
	 * marked, so callers repeat until it returns false.
	 */
	private static boolean wrapOverflowLines (ArrayList<String> lyrics,
		ArrayList<Integer> lineIndex, int width)
	{
		AloStatic.AlO_PACK += 31 ;
		boolean result = false ;
		// The size is read again on each pass, but the add and remove below leave it unchanged, so
		// index i stays valid.
		for (int i = 0; i < lyrics.size(); ++i)
		{
			String lyric = lyrics.get(i) ;
			StringBuilder buffer = new StringBuilder() ;
			// drop everything up to the first marker
			int p1 = lyric.indexOf(StringDecoder.decode("Xw===")) ;
			if (p1 >= 0) lyric = lyric.substring(p1 + 1) ;
			while (true)
			{
				int n = lyric.indexOf(StringDecoder.decode("XQ===")) ;
				if (n < 0) break ;
				int p0 = lyric.indexOf(StringDecoder.decode("Xw===")) ;
				if (p0 < 0)
				{
					buffer.append(lyric.substring(n + 1)) ;
					break ;
				}
				else if (p0 < n) // skip to the next segment
				{
					lyric = lyric.substring(p0 + 1) ;
				}
				else // keep the text between the markers
				{
					buffer.append(lyric.substring(n + 1, p0)) ;
					lyric = lyric.substring(p0 + 1) ;
				}
			}

			// mark lines wider than the limit for splitting
			if (paint.measureText(buffer.toString()) >= width)
			{
				// Inserting and then removing the old entry replaces line i with a prefixed copy,
				// which splitTimedLines uses to find the lines it must split.
				lyrics.add(i, StringDecoder.decode("XlI==") + lyrics.get(i)) ;
				lyrics.remove(i + 1) ;
				result = true ;
			}
		}
		if (result)
		{
			int before = lyrics.size() ;
			splitTimedLines(lyrics, lineIndex) ;
			// The method reports true only when splitting made the list longer. If a marked line
			// fails to parse, it comes back as a single line and the list does not grow, so the
			// loop in readWrappedLines ends.
			result = lyrics.size() > before ;
		}
		return result ;
	}

	private static ArrayList <String> readLines(File file, boolean android)
	{
		AloStatic.AlO_PACK += 31 ;
		BufferedReader reader = null ;

		try
		{
			ArrayList<String> lyrics = new ArrayList<String>() ;
			String line = null ;
			if (!android)
			{
				// The non-Android path decodes the file directly with the named charset.
				reader = new BufferedReader(new InputStreamReader(new
						FileInputStream(file), Charset.forName(StringDecoder.decode("NjsrA1k==")))) ;
			}
			else
			{
				// On Android the whole file is a JSON object. One of its string fields holds
				// Base64 text, which is decoded and then read line by line like a plain file.
				line = FileStorage.readTextWithNative (file, false) ;
				JSONObject jstring = new JSONObject (line) ;
				String encoded = jstring.getString(StringDecoder.decode("DxYfRwI==")) ;
				line = new String (Base64.decode(encoded, Base64.DEFAULT)) ;
				reader = new BufferedReader (new InputStreamReader(new
						ByteArrayInputStream(line.getBytes(Charset.forName(StringDecoder.decode("NjsrA1k==")))))) ;
			}

			while ((line = reader.readLine()) != null)
				lyrics.add(line) ;

			return lyrics ;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace() ;
		}
		catch (IOException e)
		{
			e.printStackTrace() ;
		}
		catch (JSONException e)
		{
			e.printStackTrace() ;
		}
		finally
		{
			if (reader != null) try { reader.close() ; }
			catch (IOException e) { e.printStackTrace() ; }
		}
		// Any caught failure, whether a missing file, an I/O error or bad JSON, gives null, and
		// readWrappedLines returns that null unchanged.
		return null ;
	}

	public static ArrayList<String> readWrappedLines (float textSize, File file,
		boolean android, ArrayList<Integer> lineIndex, int lyricWidth)
	{
		AloStatic.AlO_PACK += 31 ;
		// text size used to measure the lines
		paint.setTextSize(textSize) ;
		ArrayList<String> result = readLines(file, android) ;
		if (result == null) return null ;

		// iterate until no line exceeds the width
		while (true)
		{
			// Each pass halves marked lines; the loop ends only when a pass splits nothing.
			if (wrapOverflowLines(result, lineIndex, lyricWidth))
				continue ;
			break ;
		}
		return result ;
	}

	private static ArrayList<String> splitTimedLines
		(ArrayList<String> lyrics, ArrayList<Integer> lineIndex)
	{
		AloStatic.AlO_PACK += 31 ;
		ArrayList<String> result = new ArrayList<String> () ;
		ArrayList<Integer> newIndex = new ArrayList<Integer> () ;
		// A null list gives an empty result and leaves lineIndex untouched.
		if (lyrics == null) return result ;
		for (int i = 0, len = lyrics.size(); i < len; ++i)
		{
			String lyric = lyrics.get(i) ;
			if (!lyric.startsWith(StringDecoder.decode("XlI==")))
			{
				result.add(lyric) ;
				continue ;
			}
			try
			{
				// chunks counts the pieces after the head when the line is split on the segment
				// marker. Zero pieces makes the index below go out of range, and the catch handles
				// that.
				int chunks = lyric.split(StringDecoder.decode("Xw===")).length - 1 ;
				// single marker: split the text near its middle
				if (chunks == 1)
				{
					String[] splits = lyric.split(StringDecoder.decode("Xw===")) ;
					int start = Integer.valueOf(splits[0].split ("\\[")[1].split(",")[0]) ;
					int dura = Integer.valueOf(splits[1].split(",")[1]) ;
					// Each half gets half the duration. For example, start 1000 and dura 3000
					// produce lines at 1000 and 2500, each lasting 1500.
					int time = dura / 2 ;
					String lyrics2 = splits[1].split(StringDecoder.decode("XQ==="))[1] ;
					int midpos0, midpos1 ;
					int len2 = lyrics2.length() ;
					midpos0 = len2 / 2 ;
					int b0 = lyrics2.substring(0, midpos0).lastIndexOf(" ") ;
					int gap = midpos0 - b0 ;
					int b1 = lyrics2.substring(midpos0).indexOf(" ") ;
					// For "hello big world", midpos0 is 7, b0 is 5 and gap is 2. The next space is
					// 2 characters past the midpoint, which is not less than gap, so the text
					// splits at 5 into "hello" and "big world".
					if (b1 >= 0 && b1 < gap) midpos1 = b1 + len2 / 2 ;
					else midpos1 = b0 ;
					String line0 = "["
						+ start + StringDecoder.decode("T18wElFA=") + time + StringDecoder.decode("T19T=")
						+ lyrics2.substring(0, midpos1) ;
					String line1 = "["
						+ (start + time) + StringDecoder.decode("T18wElFA=") + time + StringDecoder.decode("T19T=")
						+ lyrics2.substring(midpos1 + 1) ;

					result.add(line0) ; result.add(line1) ;
					// Only the second half is recorded in newIndex.
					newIndex.add(result.size() - 1) ;
				}
				// otherwise: move the second half of the segments to a new line
				else
				{
					// For example, chunks 4 gives idir 3, so segments 3 and 4 move to the new
					// line. chunks 3 gives idir 2.
					int idir = chunks / 2 + 1 ;

					int ind0 = lyric.indexOf(lyric.split(StringDecoder.decode("Xw==="))[idir]) ;
					ArrayList <String> split = new ArrayList<String>();
					// ind0 - 1 includes the marker before the moved segment, which the startsWith
					// check below requires.
					split.add(lyric.substring (ind0 - 1)) ;
					lyric = lyric.substring(0, ind0 - 1) ;

					String[] splits = lyric.split("]") ;
					String line2 = splits[1] ;
					String head = splits[0] ;
					int start = Float.valueOf(
						head.substring(head.indexOf("[") + 1).split(",")[0]).intValue() ;
					String line0 = lyric.substring(2) ;
					result.add(line0) ;
					for (int rit = 0, mit = split.size(); rit < mit; ++rit)
					{
						String mid = split.get(rit) ;
						if (!mid.startsWith(StringDecoder.decode("Xw==="))) break ;

						String[] ss = line2.split(StringDecoder.decode("XQ===")) ;
						int shift = 0 ;
						// The durations of the segments left on the first line are summed, so the
						// new line starts where those segments end.
						for (int count = 0, icount = ss.length - 1; count < icount; ++count)
							shift += Integer.valueOf(ss[count].split(StringDecoder.decode("Xw==="))[1].split(",")[1]) ;

						start += shift ;
						String temp = "[" + start + "," + 0 + "]" ;
						splits = mid.split(StringDecoder.decode("Xw===")) ;
						int lenx = splits.length ;
						int base = 0 ;
						for (int i2 = 1; i2 < lenx; ++i2)
						{
							String[] segments = splits[i2].split(StringDecoder.decode("XQ===")) ;
							String[] times = segments[0].split(",") ;
							int time = Integer.valueOf(times[0]) ;
							// Moved segment times are rebased to the first moved segment. For
							// example, 1200 and 1500 become 0 and 300.
							if (i2 == 1) base = time ;
							time -= base ;
							// A segment with no text gets a single space.
							String s2 = (segments.length > 1 ? segments[1] : " ") ;
							temp += StringDecoder.decode("Xw===") + time + "," + (times[1]) + "," + (times[2]) + StringDecoder.decode("XQ===") + (s2) ;
						}

						result.add(temp) ;
						newIndex.add(result.size() - 1) ;
						line2 = mid ;
					}
				}
			}
			catch (Exception e)
			{
				// Any parse failure keeps the line as one entry with its first two characters
				// dropped, and adds nothing to newIndex.
				result.add(lyric.substring(2)) ;
			}
		}

		// The results are written back into the caller's lists. Entries from earlier passes are
		// cleared from lineIndex, so it holds only the lines created by this call.
		lyrics.clear();
		lyrics.addAll(result);

		lineIndex.clear () ;
		lineIndex.addAll(newIndex) ;

		return result ;
	}
}
