// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	/**
	 * Fluids do not flow here, so a source is the fluid's one state.
	 */
	public FluidState m_76068_(boolean falling) {
		return m_76145_();
	}
}
