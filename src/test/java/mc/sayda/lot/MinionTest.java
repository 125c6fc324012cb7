/*
 * Spawns the mod's mobs into the test world to check their attributes, targeting rules and client
 * rendering setup. Targeting depends on a player's RiftTeam and on the world's RiftGame flag. Each
 * change is followed by one tick so the AI can choose again.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.entity.MinionBlueEntity;
import mc.sayda.lot.entity.MinionRedEntity;
import mc.sayda.lot.entity.NexusRedEntity;
import mc.sayda.lot.entity.TurretRed1Entity;
import mc.sayda.lot.entity.TurretRed2Entity;
import mc.sayda.lot.item.BulletItem;
import mc.sayda.lot.item.MarkStaffItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class MinionTest extends GameTest {
	/**
	 * Creates an entity of the given type, places it at (x, 0, 20) and adds it to the world. The
	 * cast to T is unchecked, so the caller's type must match.
	 */
	private <T extends LivingEntity> T spawn(EntityType<?> type, double x) {
		@SuppressWarnings("unchecked")
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, 0, 20);
		world.func_217376_c(entity);
		return entity;
	}

	@Test
	void aBlueMinionHasItsAttributesAndTargetsRedMinionsRedPlayersAndTurretsInARiftGame() {
		MobEntity minion = spawn(MinionBlueEntity.entity, 0);
		assertEquals(10, minion.func_110143_aJ());
		assertEquals(0.2, minion.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(3, minion.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(128, minion.func_233637_b_(Attributes.field_233819_b_));

		// The second player stands at x = 2, two blocks from the minion. Teams 0 and 1 leave the
		// minion without a target; team 2 makes the player its target.
		ServerPlayerEntity other = server.func_184103_al().join();
		other.func_70107_b(2, 0, 20);
		tick(1);
		assertNull(minion.func_70638_az());
		vars(other).RiftTeam = 1;
		tick(1);
		assertNull(minion.func_70638_az());
		vars(other).RiftTeam = 2;
		tick(1);
		assertSame(other, minion.func_70638_az());
		LivingEntity red = spawn(MinionRedEntity.entity, 5);
		tick(1);
		// The red minion at x = 5 replaces the nearer player as the target.
		assertSame(red, minion.func_70638_az());
		red.func_70106_y();
		// The team goes back to 0 so the later blue minions, within range 128 of this player, aim
		// only at the red structures.
		vars(other).RiftTeam = 0;

		// Each round uses a fresh blue minion three blocks from a red structure and removes both
		// afterwards, so no earlier target carries over.
		for (EntityType<?> turret : new EntityType<?>[] {TurretRed1Entity.entity, TurretRed2Entity.entity, NexusRedEntity.entity}) {
			MobEntity blue = spawn(MinionBlueEntity.entity, 50);
			LivingEntity target = spawn(turret, 53);
			LotModVariables.MapVariables.get(world).RiftGame = false;
			tick(1);
			assertNull(blue.func_70638_az());
			LotModVariables.MapVariables.get(world).RiftGame = true;
			tick(1);
			assertSame(target, blue.func_70638_az());
			target.func_70106_y();
			blue.func_70106_y();
		}
	}

	@Test
	void everyEntityIsRegisteredWithItsAttributesItsRendererAndForAMobItsTexture() {
		EntityType<?>[] mobs = {MinionBlueEntity.entity, MinionRedEntity.entity, TurretRed1Entity.entity, TurretRed2Entity.entity, NexusRedEntity.entity};
		for (EntityType<?> mob : mobs) {
			@SuppressWarnings("unchecked")
			EntityRenderer<LivingEntity> renderer = (EntityRenderer<LivingEntity>) RenderingRegistry.FACTORIES.get(mob)
					.createRenderFor(new EntityRendererManager());
			assertSame(mob, ForgeRegistries.ENTITIES.getValue(mob.getRegistryName()));
			assertEquals(10, spawn(mob, 0).func_110143_aJ());
			Minecraft.func_71410_x().func_110434_K().func_110577_a(renderer.func_110775_a(null));
			// The texture path is derived from the registry path; for example, minion_blue gives
			// textures/entities/minion_blue.png.
			assertEquals("textures/entities/" + mob.getRegistryName().func_110623_a() + ".png", renderer.func_110775_a(null).func_110623_a());
		}
		assertNotNull(RenderingRegistry.FACTORIES.get(BulletItem.arrow).createRenderFor(new EntityRendererManager()));
		assertNotNull(RenderingRegistry.FACTORIES.get(MarkStaffItem.arrow).createRenderFor(new EntityRendererManager()));
	}
}
