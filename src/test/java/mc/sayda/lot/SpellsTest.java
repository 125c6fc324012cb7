/*
 * Drives the summoner spell screens, the spell timers, the smite spell on critical hits, and the
 * targetspell and showstats commands. After each step it checks the server player's variables and
 * the client copy.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import mc.sayda.lot.entity.MinionRedEntity;
import mc.sayda.lot.gui.SelectSSDGUIGuiWindow;
import mc.sayda.lot.gui.SelectSSFGUIGuiWindow;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

class SpellsTest extends GameTest {
	private static Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static void press(String label) {
		// Takes the first button whose label matches and presses it; get throws if no button has
		// that label.
		screen().field_230710_m_.stream().filter(button -> button.func_230458_i_().getString().equals(label)).map(Button.class::cast).findFirst()
				.get().func_230930_b_();
	}

	/**
	 * Counts the distinct textures bound while the screen renders once.
	 */
	private static int texturesBoundRendering(Screen screen) {
		Minecraft.func_71410_x().func_110434_K().bound.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return new HashSet<>(Minecraft.func_71410_x().func_110434_K().bound).size();
	}

	@Test
	void summonerSpellsResetsThenGhostOnTheDScreenAndFlashOnTheFScreenAreChosen() {
		vars(player).SummonerSpellD = 3;
		vars(player).SelectedSSF = true;
		run("summonerspells");
		// summonerspells first clears the old D choice and the SelectedSSF flag, on the client
		// too, then opens the D screen.
		assertEquals(0, vars(player).SummonerSpellD);
		assertFalse(clientVars().SelectedSSF);
		assertTrue(screen() instanceof SelectSSDGUIGuiWindow);
		assertEquals(16, screen().field_230710_m_.size());
		assertEquals(15, texturesBoundRendering(screen()));

		press("Ghost");
		// Ghost is 11 on the D screen, while HudTest draws the ghost icon for F = 111, so the same
		// spell has a different id in each slot; Flash is 101 on F.
		assertEquals(11, vars(player).SummonerSpellD);
		assertTrue(vars(player).SelectedSSD);
		assertEquals(11, clientVars().SummonerSpellD);
		assertTrue(clientVars().SelectedSSD);
		assertTrue(screen() instanceof SelectSSFGUIGuiWindow);
		assertEquals(15, texturesBoundRendering(screen()));

		press("Flash");
		assertEquals(101, vars(player).SummonerSpellF);
		assertTrue(vars(player).SelectedSSF);
		assertEquals(101, clientVars().SummonerSpellF);
		assertNull(screen());
		assertNull(player.field_71070_bA);

		run("summonerspells");
		// Key code 256 is handled (the call returns true), closes the screen without leaving a
		// container, and leaves key repeat off.
		assertTrue(screen().func_231046_a_(256, 0, 0));
		assertNull(screen());
		assertNull(player.field_71070_bA);
		assertFalse(Minecraft.func_71410_x().field_195559_v.repeatEvents);
	}

	@Test
	void spellTimersRunDownEachPlayerTickToZero() {
		vars(player).SummonerSpellDTimer = 2;
		vars(player).ShieldbowTimer = 1;
		vars(player).GATimer = 5;
		tick(3);
		assertEquals(0, vars(player).SummonerSpellDTimer);
		assertEquals(0, vars(player).SummonerSpellFTimer);
		assertEquals(0, vars(player).ShieldbowTimer);
		// Starting from 2 and 1, the timers stop at 0 instead of going negative, and F stays at 0.
		// GATimer loses one per tick, from 5 to 2, and the client sees that value.
		assertEquals(2, vars(player).GATimer);
		assertEquals(2, clientVars().GATimer);
	}

	private LivingEntity smite() {
		LivingEntity target = (LivingEntity) MinionRedEntity.entity.func_200721_a(world);
		world.func_217376_c(target);
		player.func_70606_j(10);
		// Player health is set to 10 first so the heal can be measured. The event is posted as a
		// vanilla critical hit with modifier 1.5.
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, 1.5f, true));
		return target;
	}

	@Test
	void challengingSmiteOnACriticalHitHealsHurtsWeakensAndStartsItsTimer() {
		vars(player).TargetSpellActive = true;
		vars(player).SummonerSpellD = 5;
		LivingEntity target = smite();
		// Smite with D = 5 heals the player from 10 to 15, takes the minion from 10 to 5, applies
		// an effect for 80 ticks and starts a 400-tick D timer.
		assertEquals(15, player.func_110143_aJ());
		assertEquals(5, target.func_110143_aJ());
		assertEquals(80, target.func_70660_b(Effects.field_76437_t).func_76459_b());
		assertTrue(world.sounds.stream().anyMatch(sound -> sound.getRegistryName().equals(new ResourceLocation("lot:smite"))));
		assertEquals(400, vars(player).SummonerSpellDTimer);
		// A second smite right away leaves the new minion at 10, because the D timer is running.
		assertEquals(10, smite().func_110143_aJ());

		vars(player).SummonerSpellD = 0;
		vars(player).SummonerSpellF = 105;
		// With D empty, F = 105 smites through the F slot and starts its own timer. With
		// TargetSpellActive off, nothing happens even with the timer at 0.
		assertEquals(5, smite().func_110143_aJ());
		assertEquals(400, vars(player).SummonerSpellFTimer);
		vars(player).SummonerSpellFTimer = 0;
		vars(player).TargetSpellActive = false;
		assertEquals(10, smite().func_110143_aJ());
	}

	@Test
	void targetSpellTogglesWithAnActionBarMessage() {
		run("targetspell");
		assertTrue(vars(player).TargetSpellActive);
		run("targetspell");
		assertFalse(clientVars().TargetSpellActive);
		assertEquals(Arrays.asList("TargetSpell Active!", "TargetSpell Inactive!"), texts(player.actionBar));
	}

	@Test
	void showStatsTellsASneakingPlayerOnlyItsOwnStats() {
		ServerPlayerEntity other = server.func_184103_al().join();
		run("showstats");
		// Without sneaking, showstats sends nothing.
		assertTrue(player.chat.isEmpty());
		vars(player).MejaiStacks = 3;
		player.func_226284_e_(true);
		run("showstats");
		// Stats are printed as floats, so MejaiStacks 3 reads 3.0, and only the sneaking player
		// receives them.
		assertEquals(Arrays.asList("Spell D/F Cooldown: 0.0 / 0.0", "MejaiStacks: 3.0", "GATimer: 0.0", "ShieldbowTimer: 0.0", "IsDead: false",
				"TargetSpellActive: false"), texts(player.chat));
		assertTrue(other.chat.isEmpty());
	}
}
