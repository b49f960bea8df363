// Stand-in for DataFixerUpper, to run the mod here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
