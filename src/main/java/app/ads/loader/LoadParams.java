/*
 * A plain bag of public mutable fields holding a label, some text, a limit, a count and an index
 * range.
 */
package app.ads.loader;

public class LoadParams {
	public String label;
	public String text;
	public int limit;
	public int count;
	public int startIndex;
	public int endIndex;
}
