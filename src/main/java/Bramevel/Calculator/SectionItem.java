/*
 * Holds a fixed title for a header row in a mixed list.
 */
package Bramevel.Calculator;

/**
 * A list header row.
 */
public class SectionItem implements Item {
	private final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Always true, which marks this row as a header.
	 */
	public boolean isSection() {
		return true;
	}
}
