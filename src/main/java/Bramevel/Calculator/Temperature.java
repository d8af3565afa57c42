/*
 * Converts a Celsius reading to Fahrenheit, rounded to one decimal.
 */
package Bramevel.Calculator;

import android.os.Bundle;

/**
 * Temperature in degrees Fahrenheit = °C × 9 / 5 + 32.
 */
public class Temperature extends FormulaCalc
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUp(R.string.Temperature_C_to_F, R.layout.temperature, new int[] {R.id.ed_celsius},
				new int[] {R.string.Enter_the_temperature});
	}

	String result(double[] x)
	{
		// Example: 37 °C gives 37 × 9 / 5 + 32 = 98.6.
		return getResources().getString(R.string.Fahrenheit_result, roundnum(x[0] * 9 / 5 + 32, 1));
	}
}
