/*
 * Formats a time value as mm:ss. It divides the value by 60 to get seconds and clamps negatives to
 * 0, then floors each part and zero-pads it to two digits, so 9000 becomes 150 seconds and
 * "02:30".
 */
package net.mcreator.makehaste.procedures;

import java.text.DecimalFormat;

public class NormalizeTimeLeftProcedure {
	public static String execute(double time) {
		double seconds = Math.max(time / 60, 0);
		return (new DecimalFormat("##").format(Math.floor(seconds / 60)).length() == 1 ? "0" + new DecimalFormat("##").format(Math.floor(seconds / 60)) : new DecimalFormat("##").format(Math.floor(seconds / 60)))
				+ ":" + (new DecimalFormat("##").format(Math.floor(seconds % 60)).length() == 1 ? "0" + new DecimalFormat("##").format(Math.floor(seconds % 60)) : new DecimalFormat("##").format(Math.floor(seconds % 60)));
	}
}
