/*
 * Runs the haste entity, its renderer and the Starlightened effect against a new server with one
 * joined player. JUnit builds a new instance of the class for each test method, so the server and
 * player fields are never shared between tests. The tests read outcomes from the timer in the map
 * variables, from the player's health and active effects, and from the scale recorded on a
 * PoseStack.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.map;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.makehaste.client.renderer.HasteEntityRenderer;
import net.mcreator.makehaste.entity.HasteEntityEntity;
import net.mcreator.makehaste.init.MakeHasteModEntities;
import net.mcreator.makehaste.init.MakeHasteModMobEffects;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

class EntityAndEffectTest {
	private final MinecraftServer server = TestHost.server();
	private final ServerPlayer player = join(server, "Alex");

	/**
	 * Gives the player's current instance of the effect as [duration, amplifier], or null when the
	 * player lacks it, so absence can be checked with assertNull.
	 */
	private List<Integer> effect(MobEffect effect) {
		MobEffectInstance instance = player.m_21124_(effect);
		return instance == null ? null : List.of(instance.m_19557_(), instance.m_19564_());
	}

	@Test
	void theHasteEntityEndsTheTimerAndLeaves() {
		HasteEntityEntity haste = MakeHasteModEntities.HASTE_ENTITY.get().m_20615_(server.m_129783_());
		server.m_129783_().m_7967_(haste);
		// Starts from a nonzero 5400, so the drop to 0 after a single server tick shows the
		// entity's work; the entity must also be flagged removed and be gone from the level's
		// entity list.
		map(server).timeleft = 5400;
		server.tick();
		assertEquals(0, map(server).timeleft);
		assertTrue(haste.m_213877_());
		assertFalse(server.m_129783_().m_8583_().contains(haste));
	}

	@Test
	void theRendererBakesTheModelAtOneEighthWithItsTexture() throws Exception {
		// Builds the renderer through the provider registered for the haste entity type, with an
		// empty context, and casts it to the mod's renderer class.
		HasteEntityRenderer renderer = (HasteEntityRenderer) EntityRenderers.PROVIDERS.get(MakeHasteModEntities.HASTE_ENTITY.get()).m_174009_(new EntityRendererProvider.Context());
		assertEquals(1, renderer.m_7200_().bb_main.cubes);
		PoseStack pose = new PoseStack();
		// The scale hook is protected on LivingEntityRenderer, so it is reached by reflection; it
		// runs with a null entity and partial tick 1, and the PoseStack must end at 1/8 on every
		// axis.
		Method scale = LivingEntityRenderer.class.getDeclaredMethod("m_7546_", net.minecraft.world.entity.LivingEntity.class, PoseStack.class, float.class);
		scale.setAccessible(true);
		scale.invoke(renderer, null, pose, 1f);
		assertArrayEquals(new float[]{0.125f, 0.125f, 0.125f}, pose.scale);
		String texture = renderer.m_5478_(null).toString();
		assertEquals("make_haste:textures/entities/haste_texture.png", texture);
		// The texture file must also be on the classpath, not only named by the renderer.
		assertNotNull(getClass().getResource("/assets/make_haste/textures/entities/haste_texture.png"));
	}

	@Test
	void starlightenedHealsAndBuffsByTierThenEnds() {
		// Amplifier 0 from 10 health: health becomes 15, f_19596_ is given for 100 ticks at
		// amplifier 1, f_19611_ for 100 at amplifier 0, f_19617_ is not given, and Starlightened
		// is gone right after it is applied.
		player.m_21153_(10);
		player.m_7292_(new MobEffectInstance(MakeHasteModMobEffects.STARLIGHTENED.get(), 100, 0));
		assertEquals(15, player.m_21223_());
		assertEquals(List.of(100, 1), effect(MobEffects.f_19596_));
		assertEquals(List.of(100, 0), effect(MobEffects.f_19611_));
		assertNull(effect(MobEffects.f_19617_));
		assertFalse(player.m_21023_(MakeHasteModMobEffects.STARLIGHTENED.get()));
		player.m_21153_(12);
		// Amplifier 1 from 12 health: health becomes 20, each duration doubles to 200, f_19596_
		// and f_19611_ go one amplifier higher, and f_19617_ is added.
		player.m_7292_(new MobEffectInstance(MakeHasteModMobEffects.STARLIGHTENED.get(), 100, 1));
		assertEquals(20, player.m_21223_());
		assertEquals(List.of(200, 2), effect(MobEffects.f_19596_));
		assertEquals(List.of(200, 0), effect(MobEffects.f_19617_));
		assertEquals(List.of(200, 1), effect(MobEffects.f_19611_));
		player.m_21153_(12);
		// Amplifier 2 leaves health at 12 and keeps Starlightened on the player, so only
		// amplifiers 0 and 1 show a result here.
		player.m_7292_(new MobEffectInstance(MakeHasteModMobEffects.STARLIGHTENED.get(), 100, 2));
		assertEquals(12, player.m_21223_());
		assertTrue(player.m_21023_(MakeHasteModMobEffects.STARLIGHTENED.get()));
	}
}
