/*
 * Immutable value holding a title, a subtitle and an int drawimg, all fixed at construction.
 */
package Bramevel.Calculator;

public class GridViewItem {
	public final String title;
	public final String subtitle;
	public final int drawimg;
	
	
	public GridViewItem(String title, String subtitle,int drawimg) {
		this.title = title;
		this.subtitle = subtitle;
		this.drawimg=drawimg;
	}  
}
