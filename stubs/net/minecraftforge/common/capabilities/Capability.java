// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
