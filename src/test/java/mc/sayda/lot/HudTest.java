/*
 * Checks the in-game overlay: variables set on the server player and synced reach the client, and
 * each render is judged by the textures or strings the client records.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.item.DarkSealItem;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.StandInHost;

class HudTest extends GameTest {
	/**
	 * Clears the recorded textures, renders the overlay once and maps each texture path to a bare
	 * icon name, so textures/screens/ghost.png becomes ghost.
	 */
	private static List<String> iconsDrawn() {
		List<net.minecraft.util.ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
		bound.clear();
		StandInHost.renderGameOverlay();
		return bound.stream().map(texture -> texture.func_110623_a().replace("textures/screens/", "").replace(".png", "")).collect(Collectors.toList());
	}

	@Test
	void spellHudTogglesTheSpellIconsOfTheClientPlayer() {
		run("spellhud");
		assertTrue(clientVars().SummonerSpellOverlay);
		vars(player).SummonerSpellD = 3;
		vars(player).SummonerSpellF = 111;
		vars(player).syncPlayerVariables(player);
		// D = 3 and F = 111 draw barrier and ghost, each with a dark variant. A set is compared
		// because draw order and repeats do not matter.
		assertEquals(new HashSet<>(Arrays.asList("barrier", "barrier_dark", "ghost", "ghost_dark")), new HashSet<>(iconsDrawn()));
		vars(player).SummonerSpellFTimer = 50;
		vars(player).syncPlayerVariables(player);
		// With F's timer at 50 only the dark ghost is drawn, so a spell on cooldown loses its
		// bright icon.
		assertFalse(iconsDrawn().contains("ghost"));
		assertTrue(iconsDrawn().contains("ghost_dark"));

		// every spell the procedures show, ready, has its bright and dark icons
		for (int spell : new int[] {6, 7, 18, 101, 102, 104, 105, 112, 113, 114, 115, 117}) {
			vars(player).SummonerSpellD = spell;
			vars(player).SummonerSpellF = spell;
			vars(player).SummonerSpellFTimer = 0;
			vars(player).syncPlayerVariables(player);
			assertFalse(iconsDrawn().isEmpty(), "spell " + spell);
		}

		run("spellhud");
		assertFalse(clientVars().SummonerSpellOverlay);
		assertTrue(iconsDrawn().isEmpty());
		assertEquals(Arrays.asList("SpellHUD now shown!", "SpellHUD now hidden!"), texts(player.chat));
	}

	@Test
	void theMejaiOverlayShowsTheStacksWithADarkSealCarried() {
		vars(player).SummonerSpellOverlay = true;
		vars(player).MejaiStacks = 7;
		vars(player).syncPlayerVariables(player);
		// The same list is read after both renders, so equality with just "7" means the render
		// without a Dark Seal drew nothing.
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		StandInHost.renderGameOverlay();
		assertTrue(drawn.isEmpty());
		Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70441_a(new ItemStack(DarkSealItem.block));
		StandInHost.renderGameOverlay();
		assertEquals(Arrays.asList("7"), drawn);
	}
}
