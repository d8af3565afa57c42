/*
 * Holds a search entry's type, title and id with getters and no setters; compare orders two
 * entries by title ignoring case, returning negative, zero or positive.
 */
package Bramevel.Calculator;

public class SearchAppObject {
	private String type;
	private String title;
	private String id;

	public SearchAppObject(String type, String title, String id) {
		this.type = type;
		this.title = title;
		this.id = id;
	}

	public String getSrchType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getSrchID() {
		return id;
	}

	public int compare(SearchAppObject lhs) {
		return getTitle().compareToIgnoreCase(lhs.getTitle());
	}
}
