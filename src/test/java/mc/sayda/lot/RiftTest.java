/*
 * Checks the riftteam command, that the team survives saving and respawn, the lock while a
 * RiftGame runs, and health relics spawning during a running game.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.block.HealthRelicBlock;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInHost;

class RiftTest extends GameTest {
	/**
	 * Four relic spots at y 107 along z 27; the relic test puts a block under each one at y 106.
	 */
	private static final BlockPos[] RELIC_SPOTS = {new BlockPos(71, 107, 27), new BlockPos(87, 107, 27), new BlockPos(105, 107, 27),
			new BlockPos(120, 107, 27)};

	@Test
	void riftTeamCyclesBlueRedNoneAndTheTeamReachesTheClientAndSurvivesSavingAndRespawn() {
		String[] teams = {"\u00a79Blue ", "\u00a74Red ", "\u00a77None "};
		for (int i = 0; i < 3; i++) {
			run("riftteam");
			assertEquals("You're now part of the " + teams[i] + "\u00a7fTeam!", texts(player.chat).get(i));
			// (i + 1) % 3 gives 1, 2, 0, so Blue is team 1, Red team 2 and None team 0. The client
			// copy follows each change.
			assertEquals((i + 1) % 3, vars(player).RiftTeam);
			assertEquals((i + 1) % 3, clientVars().RiftTeam);
		}
		run("riftteam");
		ServerPlayerEntity other = server.func_184103_al().join();
		// The second player reads the first player's saved NBT, so team 1 travels with the save
		// data.
		other.func_70020_e(player.func_189511_e(new net.minecraft.nbt.CompoundNBT()));
		assertEquals(1, vars(other).RiftTeam);
		// Respawning creates a new player entity, and the team must be copied to it and resynced
		// to the client.
		ServerPlayerEntity respawned = server.func_184103_al().func_232644_a_(player, false);
		assertEquals(1, vars(respawned).RiftTeam);
		assertEquals(1, clientVars().RiftTeam);

		// Run by the server itself rather than by a player, riftteam returns 0 and changes
		// nothing.
		assertEquals(0, server.func_195571_aL().func_197059_a(server.func_195573_aM(), "riftteam"));
		assertEquals(1, vars(respawned).RiftTeam);
	}

	@Test
	void aRunningRiftGameKeepsTheTeamAndIsSavedWithTheOverworld() {
		LotModVariables.MapVariables.get(world).RiftGame = true;
		LotModVariables.MapVariables.get(world).syncData(world);
		assertTrue(LotModVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e).RiftGame);
		run("riftteam");
		assertEquals(Arrays.asList("You cannot switch Team while a RiftGame is active!"), texts(player.chat));
		assertEquals(0, vars(player).RiftTeam);

		server.save();
		// A second server on the same folder reloads the overworld data, so the flag survives a
		// save.
		assertTrue(LotModVariables.MapVariables.get(StandInHost.startServer(worldFolder).func_71218_a(net.minecraft.world.World.field_234918_g_)).RiftGame);
	}

	@Test
	void healthRelicsAppearAtTheirSpotsAboveTheBaseOnlyWhileARiftGameRuns() {
		for (BlockPos spot : RELIC_SPOTS)
			world.func_180501_a(new BlockPos(spot.func_177958_n(), 106, 27), Blocks.field_196702_dl.func_176223_P(), 3);
		// 5000 ticks without a game place no relics; 30000 ticks with one fill all four spots.
		tick(5000);
		for (BlockPos spot : RELIC_SPOTS)
			assertFalse(world.func_180495_p(spot).func_177230_c() == HealthRelicBlock.block);
		LotModVariables.MapVariables.get(world).RiftGame = true;
		tick(30000);
		for (BlockPos spot : RELIC_SPOTS)
			assertSame(HealthRelicBlock.block, world.func_180495_p(spot).func_177230_c());
	}
}
