/*
 * Draws two 16×16 summoner spell icons beside the hotbar while ShowSummonerSpellOverlayProcedure
 * holds for the local player. Each slot walks its LinkedHashMap of procedure-to-texture pairs in
 * insertion order and draws the texture of every procedure that returns true. Several icons can
 * therefore land on one spot, and the last one drawn ends up on top. The maps are filled once when
 * the class loads, and the render handler is registered on the Forge bus only on the client.
 */
package mc.sayda.lot.gui.overlay;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.procedures.ShowDBSmiteDarkProcedure;
import mc.sayda.lot.procedures.ShowDBSmiteProcedure;
import mc.sayda.lot.procedures.ShowDBacktrackDarkProcedure;
import mc.sayda.lot.procedures.ShowDBacktrackProcedure;
import mc.sayda.lot.procedures.ShowDBarrierDarkProcedure;
import mc.sayda.lot.procedures.ShowDBarrierProcedure;
import mc.sayda.lot.procedures.ShowDClairvoyanceDarkProcedure;
import mc.sayda.lot.procedures.ShowFFlashProcedure;
import mc.sayda.lot.procedures.ShowFGhostDarkProcedure;
import mc.sayda.lot.procedures.ShowFGhostProcedure;
import mc.sayda.lot.procedures.ShowFHealDarkProcedure;
import mc.sayda.lot.procedures.ShowFHealProcedure;
import mc.sayda.lot.procedures.ShowFIgniteDarkProcedure;
import mc.sayda.lot.procedures.ShowFIgniteProcedure;
import mc.sayda.lot.procedures.ShowFMarkDarkProcedure;
import mc.sayda.lot.procedures.ShowFMarkProcedure;
import mc.sayda.lot.procedures.ShowFRSmiteDarkProcedure;
import mc.sayda.lot.procedures.ShowFRSmiteProcedure;
import mc.sayda.lot.procedures.ShowFReviveDarkProcedure;
import mc.sayda.lot.procedures.ShowFReviveProcedure;
import mc.sayda.lot.procedures.ShowFSmiteDarkProcedure;
import mc.sayda.lot.procedures.ShowFSmiteProcedure;
import mc.sayda.lot.procedures.ShowFSurgeDarkProcedure;
import mc.sayda.lot.procedures.ShowFSurgeProcedure;
import mc.sayda.lot.procedures.ShowFTeleportDarkProcedure;
import mc.sayda.lot.procedures.ShowFTeleportProcedure;
import mc.sayda.lot.procedures.ShowSummonerSpellOverlayProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LotModElements.ModElement.Tag
public class SummonerSpellOverlay extends LotModElements.ModElement {
	// the icon each ShowD*/ShowF* procedure shows when it holds; a dark one first, for the bright one to be drawn over it
	private static final Map<Predicate<Map<String, Object>>, String> D_ICONS = new LinkedHashMap<>();
	/**
	 * The predicates compare by identity, so each put adds its own entry and the order of the puts
	 * is the draw order.
	 */
	private static final Map<Predicate<Map<String, Object>>, String> F_ICONS = new LinkedHashMap<>();
	static {
		D_ICONS.put(ShowDBSmiteDarkProcedure::executeProcedure, "bsmite_dark");
		D_ICONS.put(ShowDBSmiteProcedure::executeProcedure, "bsmite");
		D_ICONS.put(ShowDBacktrackDarkProcedure::executeProcedure, "backtrack_dark");
		D_ICONS.put(ShowDBacktrackProcedure::executeProcedure, "backtrack");
		D_ICONS.put(ShowDBarrierDarkProcedure::executeProcedure, "barrier_dark");
		D_ICONS.put(ShowDBarrierProcedure::executeProcedure, "barrier");
		D_ICONS.put(ShowDClairvoyanceDarkProcedure::executeProcedure, "clairvoyance_dark");
		F_ICONS.put(ShowFFlashProcedure::executeProcedure, "flash");
		F_ICONS.put(ShowFGhostDarkProcedure::executeProcedure, "ghost_dark");
		F_ICONS.put(ShowFGhostProcedure::executeProcedure, "ghost");
		F_ICONS.put(ShowFHealDarkProcedure::executeProcedure, "heal_dark");
		F_ICONS.put(ShowFHealProcedure::executeProcedure, "heal");
		F_ICONS.put(ShowFIgniteDarkProcedure::executeProcedure, "ignite_dark");
		F_ICONS.put(ShowFIgniteProcedure::executeProcedure, "ignite");
		F_ICONS.put(ShowFMarkDarkProcedure::executeProcedure, "mark_dark");
		F_ICONS.put(ShowFMarkProcedure::executeProcedure, "mark");
		F_ICONS.put(ShowFRSmiteDarkProcedure::executeProcedure, "rsmite_dark");
		F_ICONS.put(ShowFRSmiteProcedure::executeProcedure, "rsmite");
		F_ICONS.put(ShowFReviveDarkProcedure::executeProcedure, "revive_dark");
		F_ICONS.put(ShowFReviveProcedure::executeProcedure, "revive");
		F_ICONS.put(ShowFSmiteDarkProcedure::executeProcedure, "smite_dark");
		F_ICONS.put(ShowFSmiteProcedure::executeProcedure, "smite");
		F_ICONS.put(ShowFSurgeDarkProcedure::executeProcedure, "surge_dark");
		F_ICONS.put(ShowFSurgeProcedure::executeProcedure, "surge");
		F_ICONS.put(ShowFTeleportDarkProcedure::executeProcedure, "teleport_dark");
		F_ICONS.put(ShowFTeleportProcedure::executeProcedure, "teleport");
	}

	public SummonerSpellOverlay(LotModElements instance) {
		super(instance, 403);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				// One immutable map is built per frame and shared by every procedure call, so the
				// procedures can only read it.
				Map<String, Object> dependencies = Collections.singletonMap("entity", entity);
				// Both checks come before any drawing, so a missing player or a false overlay
				// condition draws nothing at all.
				if (entity == null || !ShowSummonerSpellOverlayProcedure.executeProcedure(dependencies))
					return;
				// the D icon left of the F icon, beside the hotbar
				int posX = event.getWindow().func_198107_o() / 2;
				int posY = event.getWindow().func_198087_p();
				// Blending makes the PNGs' transparency show, and the colour is reset so no
				// earlier tint carries over; blending is switched off again after both slots.
				RenderSystem.enableBlend();
				RenderSystem.color4f(1, 1, 1, 1);
				for (Map<Predicate<Map<String, Object>>, String> icons : new Map[] {D_ICONS, F_ICONS}) {
					// The identity test picks the column. On a 427-wide scaled screen the centre
					// is 213, so D icons draw at x 82 and F icons at x 100.
					int x = icons == D_ICONS ? posX - 131 : posX - 113;
					icons.forEach((show, icon) -> {
						if (show.test(dependencies)) {
							Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/" + icon + ".png"));
							// Draws the whole 16×16 texture at 16×16, 18 pixels above the bottom
							// edge, for example at y 222 on a 240-high screen.
							AbstractGui.func_238463_a_(event.getMatrixStack(), x, posY - 18, 0, 0, 16, 16, 16, 16);
						}
					});
				}
				RenderSystem.disableBlend();
			}
		}
	}
}
