package Bramevel.Calculator;

/**
 * A favourite calculator cell of the grid; the same data as a list row.
 */
public class FavCalcNameGridItem extends FavCalcNameItem {

	public FavCalcNameGridItem(String fav_title, String fav_index, int fav_img) {
		super(fav_title, fav_index, fav_img);
	}
}
