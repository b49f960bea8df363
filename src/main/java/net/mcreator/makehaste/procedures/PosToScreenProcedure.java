/*
 * Projects a world point to a horizontal screen pixel. It rotates the camera-relative offset by
 * yaw, pitch and roll in radians, then divides by depth × aspect ratio × tan(fov/2). The resulting
 * -1..1 value is mapped to 0..screenW, so a point straight ahead lands at screenW / 2.
 */
package net.mcreator.makehaste.procedures;

public class PosToScreenProcedure {
	public static double execute(double camx, double camy, double camz, double dotx, double doty, double dotz, double fov, double pitch, double roll, double screenH, double screenW, double yaw) {
		double Rx = 0;
		double Ry = 0;
		double Rz = 0;
		double Sx = 0;
		double Sy = 0;
		double Sz = 0;
		double NDCx = 0;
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
		NDCx = Sx / (Sz * (screenW / screenH) * Math.tan(fov / 2));
		return (1 + NDCx) / 2 * screenW;
	}
}
