/*
 * Condition that returns false on every call.
 */
package net.mcreator.makehaste.procedures;

public class NeverProcedure {
	public static boolean execute() {
		return false;
	}
}
