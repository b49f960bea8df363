// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20, 1, 1024).m_22084_(true);
	public static final Attribute f_22279_ = new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0, 1024).m_22084_(true);
}
