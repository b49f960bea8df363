// Stand-in for DataFixerUpper, to run the mod here.
package com.mojang.serialization;

public interface Codec<A> {
}
