/*
 * Declares the mod's config spec: a shared builder defines each value under one of four sections,
 * then SPEC is built from it. The static block runs once at class load, so every ConfigValue field
 * is set before SPEC. All defines must come before build() for their values to belong to the spec.
 */
package net.mcreator.makehaste.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MakeHasteConfiguration {
	/**
	 * Public and static, so the builder is shared; any push left without a matching pop would nest
	 * later sections.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWNRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> STARTTIME;
	public static final ForgeConfigSpec.ConfigValue<Double> SOUNDRANGE;
	public static final ForgeConfigSpec.ConfigValue<String> TIMETHRESHOLDS;
	public static final ForgeConfigSpec.ConfigValue<Double> A90FREQUENCY;
	public static final ForgeConfigSpec.ConfigValue<Double> A90MOUSETOLERANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> A90MOVETOLERANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> A90FRAMESCHECKED;
	public static final ForgeConfigSpec.ConfigValue<Double> MOVEMENTMOD;
	public static final ForgeConfigSpec.ConfigValue<Double> HPMOD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> INJURIES;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WEARANDTEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTSOUT;
	public static final ForgeConfigSpec.ConfigValue<Boolean> STARLIGHTBOTTLES;
	public static final ForgeConfigSpec.ConfigValue<Double> CRYPTMOD;
	static {
		// push opens a section, so keys are stored under it, for example spawnrate sits in Levers;
		// each push here is closed by the pop after its group.
		BUILDER.push("Levers");
		SPAWNRATE = BUILDER.comment("Spawn Rate of levers. Lower value equals levers harder to find.").define("spawnrate", 12.0);
		STARTTIME = BUILDER.comment("Time you start with, in seconds.").define("starttime", 300.0);
		SOUNDRANGE = BUILDER.comment("Distance from wich you can hear levers. Set to 0 to disable.").define("soundrange", 16.0);
		// The thresholds are kept as one raw String, and define with a String default only checks
		// the type, so a malformed list is not rejected by the spec.
		TIMETHRESHOLDS = BUILDER.comment("Time thresholds. Read like this: 'if more than 0s left, gain 180s per lever, but if more than 60s left, gain 120s per lever, but if...' must respect the exact syntax, start with a '0', and end with a ';'").define("timethresholds", "0>180;60>120;300>60;600>30;");
		BUILDER.pop();
		BUILDER.push("A-90");
		// The default of 0.0 leaves A-90 off by its own rule of needing a value above 0.
		A90FREQUENCY = BUILDER.comment("If higher than 0, enables a90, with spawns spaced by about X ticks. Set to 1200 for original game's spawn rate.").define("a90frequency", 0.0);
		A90MOUSETOLERANCE = BUILDER.comment("Tolerance of mouse movement, in degrees. Use this if your mouse is a bit buggy. A negative value will disable camera movement check completely.").define("a90mousetolerance", 0.0);
		A90MOVETOLERANCE = BUILDER.comment("Tolerance of movement, in blocks per tick.Due to how Minecraft works, there is alway a bit of movement, take it into account when touching this. A negative value will disable movement check completely.").define("a90movetolerance", 0.05);
		A90FRAMESCHECKED = BUILDER.comment("During how many frames A-90 actively checks for movement. Bigger number=way harder. Going over 7 can cause graphic bugs.").define("a90frameschecked", 3.0);
		BUILDER.pop();
		BUILDER.push("Smaller Modifiers");
		// Modes are stored as Double, and define only checks type, so values such as 1.5 or 3 are
		// accepted; which mode they give is decided where the value is read.
		MOVEMENTMOD = BUILDER.comment("0=Nothing, 1=My Knees Are Killing Me, 2=My Legs Are Killing Me. First halves crouch speed, second also nerfs general speed by 20%").define("movementmod", 0.0);
		HPMOD = BUILDER.comment("0=Nothing, 1=Last Few Breaths, 2=Last Breath. Diminishes max health by 50% and 98% respectively.").define("hpmod", 0.0);
		INJURIES = BUILDER.comment("Reduces speed by 5% for every missing heart, except if Last Breath is enabled, in this case diminishes speed by -20%").define("injuries", false);
		WEARANDTEAR = BUILDER.comment("Items instantly break if under 50% durability.").define("wearandtear", false);
		LIGHTSOUT = BUILDER.comment("Eternal night. A fog stops you from seing far-away objects").define("lightsout", false);
		BUILDER.pop();
		BUILDER.push("miscellaneous");
		STARLIGHTBOTTLES = BUILDER.comment("Enables Starlight Bottles and Vials. Gain them by gaining a level!").define("starlightbottles", false);
		CRYPTMOD = BUILDER.comment("You have less time-related informations. 0 is off, 1 is no more yellow values, 2 is no more red values, 3 is no more Backdoors ambience sound.").define("cryptmod", 0.0);
		BUILDER.pop();
		// Built last, once every push is popped, so SPEC covers every value above.
		SPEC = BUILDER.build();
	}
}
