/*
 * Holds one static theme number, starting at 1, shared process-wide.
 */
package app.ui;

public class Defaults {


	public static int themeNumber = 1;

	
	
}
