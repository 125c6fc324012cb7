/*
 * Draws the player's MejaiStacks count as text near the bottom of the HUD, right of centre, while
 * ShowMejaiOverlayProcedure returns true. The render handler is registered on the Forge bus only
 * on the client and runs after the helmet layer each frame.
 */
package mc.sayda.lot.gui.overlay;

import java.util.Collections;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.LotModVariables;
import mc.sayda.lot.procedures.ShowMejaiOverlayProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LotModElements.ModElement.Tag
public class MejaiOverlay extends LotModElements.ModElement {
	public MejaiOverlay(LotModElements instance) {
		super(instance, 404);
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
				if (entity == null)
					return;
				// Half the scaled width is the centre column; the full scaled height is the bottom
				// edge.
				int posX = event.getWindow().func_198107_o() / 2;
				int posY = event.getWindow().func_198087_p();
				// The double count is cut to an int, so 12.0 shows as 12, and a player without the
				// capability shows 0. Colour -1 is opaque white.
				if (ShowMejaiOverlayProcedure.executeProcedure(Collections.singletonMap("entity", entity))) {
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (int) (entity
							.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LotModVariables.PlayerVariables())).MejaiStacks,
							posX + 95, posY - 14, -1);
				}
			}
		}
	}
}
