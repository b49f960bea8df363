// Stand-in for Minecraft 1.20.1, to run the mod here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
