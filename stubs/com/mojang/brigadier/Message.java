// Stand-in for brigadier, to run the mod here.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
