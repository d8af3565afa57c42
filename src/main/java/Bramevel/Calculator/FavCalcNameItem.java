package Bramevel.Calculator;

/**
 * A favourite calculator row: its name, its calc_index and its image resource (0 for none).
 */
public class FavCalcNameItem {
	public final String fav_title;
	public final String fav_index;
	public final int fav_img;

	public FavCalcNameItem(String fav_title, String fav_index, int fav_img) {
		this.fav_title = fav_title;
		this.fav_index = fav_index;
		this.fav_img = fav_img;
	}
}
