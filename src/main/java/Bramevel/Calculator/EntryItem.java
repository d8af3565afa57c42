package Bramevel.Calculator;

/**
 * A list row with a title, a subtitle and an image resource (0 for none).
 */
public class EntryItem implements Item {
	public final String title;
	public final String subtitle;
	public final int drawimg;

	public EntryItem(String title, String subtitle, int drawimg) {
		this.title = title;
		this.subtitle = subtitle;
		this.drawimg = drawimg;
	}

	public boolean isSection() {
		return false;
	}
}
