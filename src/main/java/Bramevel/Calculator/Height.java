/*
 * Mutable holder of String fields type, sex, age, llg, mlg and slg, each starting null.
 */
package Bramevel.Calculator;

public class Height {
	public String type;
	public String sex;
	public String age;
	public String llg;
	public String mlg;
        public String slg;
	
}
