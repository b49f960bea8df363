/*
 * Vertical counterpart of PosToScreenProcedure, using the same yaw, pitch and roll rotation. The
 * vertical value needs no aspect factor and is flipped because screen y grows downward, so NDCy of
 * 1 gives row 0 and NDCy of 0 gives screenH / 2.
 */
package net.mcreator.makehaste.procedures;

public class PosToScreenYProcedure {
	public static double execute(double camx, double camy, double camz, double dotx, double doty, double dotz, double fov, double pitch, double roll, double screenH, double yaw) {
		double Rx = 0;
		double Ry = 0;
		double Rz = 0;
		double Sx = 0;
		double Sy = 0;
		double Sz = 0;
		double NDCy = 0;
		Rx = dotx - camx;
		Ry = doty - camy;
		Rz = dotz - camz;
		Sx = Math.cos(yaw) * Rx + Math.sin(yaw) * Rz;
		Sy = Ry;
		Sz = Math.cos(yaw) * Rz - Math.sin(yaw) * Rx;
		Rx = Sx;
		Ry = Math.cos(pitch) * Sy + Math.sin(pitch) * Sz;
		Rz = Math.cos(pitch) * Sz - Math.sin(pitch) * Sy;
		Sx = Math.cos(roll) * Rx + Math.sin(roll) * Ry;
		Sy = Math.cos(roll) * Ry - Math.sin(roll) * Rx;
		Sz = Rz;
		NDCy = Sy / (Sz * Math.tan(fov / 2));
		return (1 - NDCy) * screenH / 2;
	}
}
