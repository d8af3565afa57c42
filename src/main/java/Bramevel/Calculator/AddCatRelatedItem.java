package Bramevel.Calculator;

/**
 * Tells the category grid whether its calculators come from a promo account ("1") or not ("0").
 */
public class AddCatRelatedItem {
	private String promoIndex;

	public void setPromoIndex(String promoIndex) {
		this.promoIndex = promoIndex;
	}

	public String getPromoIndex() {
		return promoIndex;
	}
}
