/*
 * Walks the TIMETHRESHOLDS configuration string one character at a time, cutting it into numbers
 * at each '>' or ';'. It returns the value that applies to the shared map variable timeleft.
 */
package net.mcreator.makehaste.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetCurrentLeverValueProcedure {
	public static double execute(LevelAccessor world) {
		List<Double> numbers = new ArrayList<>();
		// builtnumber gathers characters until a delimiter; totalcount counts the delimiters
		// already passed; iter always equals index0.
		String builtnumber = "";
		double iter = 0;
		double pastvalue = 0;
		double totalcount = 0;
		// Thresholds are read as pairs of numbers split by '>' and ';'; odd entries hold the value, even ones the minute limit
		for (int index0 = 0; index0 < MakeHasteConfiguration.TIMETHRESHOLDS.get().length(); index0++) {
			if ((((MakeHasteConfiguration.TIMETHRESHOLDS.get()).substring((int) iter, (int) (iter + 1))).equals(">")
					|| ((MakeHasteConfiguration.TIMETHRESHOLDS.get()).substring((int) iter, (int) (iter + 1))).equals(";"))) {
				// Numbers that cannot be parsed, after trimming, become 0. The first number is
				// never read.
				if (totalcount % 2 == 1) {
					pastvalue = new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(builtnumber);
				} else if ((totalcount > 0)) {
					if (((((MakeHasteModVariables.MapVariables.get(world).timeleft) / 60) < (new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(builtnumber))))) {
						return pastvalue;
					}
				}
				builtnumber = "";
				totalcount = totalcount + 1;
			} else {
				builtnumber = (builtnumber + (((MakeHasteConfiguration.TIMETHRESHOLDS.get()).substring((int) iter, (int) (iter + 1)))));
			}
			iter = iter + 1;
		}
		// When no limit is passed, the last stored value is returned. Text after the final
		// delimiter is ignored, and 0 is returned if no value was stored.
		return pastvalue;
	}
}
