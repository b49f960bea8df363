// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.eventbus.api;

public class Event {
}
