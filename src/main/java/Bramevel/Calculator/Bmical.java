/*
 * A plain holder of five public string fields, with no logic.
 */
package Bramevel.Calculator;

public class Bmical
{
    public String bdmc, bodyPart, haz, msg1, msg2;
}
