/*
 * Client-only container screen that shows a grid of ability icons with a labelled button under
 * each, and forwards clicks by numeric id. The constructor copies the world, block position and
 * player from the container. The init override builds sixteen buttons placed relative to the
 * panel's top-left corner, and the background pass draws fifteen 32x32 icons at matching offsets.
 * Each button sends a ButtonPressedMessage with its id and position to the server through
 * LotMod.PACKET_HANDLER, and also calls SelectSSFGUIGui.handleButtonAction on the client with the
 * same arguments, so ids 0 to 15 must agree between this screen and that handler.
 */
package mc.sayda.lot.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.lot.LotMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SelectSSFGUIGuiWindow extends ContainerScreen<SelectSSFGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; every button forwards it unchanged along with its
	 * id.
	 */
	private int x, y, z;
	/**
	 * Player passed to the client-side handler call in each button.
	 */
	private PlayerEntity entity;
	private static final HashMap guistate = SelectSSFGUIGui.guistate;

	public SelectSSFGUIGuiWindow(SelectSSFGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 176 by 166, and the parent centres the panel with it: a 427-wide window
		// gives a left edge of (427 - 176) / 2 = 125. Every icon and button offset below is
		// measured from that corner.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background goes first, then the parent draws the panel, icons and
		// widgets, and the hover tooltip comes last so it sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white and enable standard alpha blending so the icons keep
		// their colours and their transparent pixels show the layer beneath. Blending is turned
		// off again at the end of the pass.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/flash.png"));
		// Each icon is drawn from u,v 0,0 at 32x32 from a 32x32 texture, so the whole image
		// appears at 1:1. Icons sit in rows at top offsets -20, 52 and 124 and in columns at left
		// offsets -72, 0, 71, 143 and 215, so some fall outside the 176-wide panel.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r - 20, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/heal.png"));
		this.func_238463_a_(ms, this.field_147003_i - 72, this.field_147009_r - 20, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/barrier.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 124, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/smite.png"));
		this.func_238463_a_(ms, this.field_147003_i + 143, this.field_147009_r + 52, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/clairvoyance.png"));
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r + 124, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/clarity.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 52, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/cleanse.png"));
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 20, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/exhaust.png"));
		this.func_238463_a_(ms, this.field_147003_i + 215, this.field_147009_r - 20, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/ghost.png"));
		this.func_238463_a_(ms, this.field_147003_i - 72, this.field_147009_r + 52, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/ignite.png"));
		this.func_238463_a_(ms, this.field_147003_i + 143, this.field_147009_r - 20, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/mark.png"));
		this.func_238463_a_(ms, this.field_147003_i + 215, this.field_147009_r + 124, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/teleport.png"));
		this.func_238463_a_(ms, this.field_147003_i - 72, this.field_147009_r + 124, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/surge.png"));
		this.func_238463_a_(ms, this.field_147003_i + 215, this.field_147009_r + 52, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/backtrack.png"));
		this.func_238463_a_(ms, this.field_147003_i + 143, this.field_147009_r + 124, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lot:textures/screens/revive.png"));
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r + 52, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closes through the client player rather than the parent and returns true so the key
			// counts as handled; any other key goes to the parent.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates; this screen keeps no per-tick state.
		super.func_231023_e_();
	}

	/**
	 * Left empty, so this screen draws no text labels in the foreground pass.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// The parent runs first, then the keyboard flag that was set to true when the widgets were
		// built is set back to false, so it does not stay on after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Parent init runs first so the panel corner is computed before the buttons use it. This
		// method runs again when the window is resized, which rebuilds the buttons at new
		// positions.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button is 50x20 and sits at its icon's offset shifted by (-9, +36). Flash's icon is
		// at (0, -20), so its button is at (-9, 16), and the button's centre x, -9 + 25 = 16,
		// lines up with the icon's centre, 0 + 16.
		this.func_230480_a_(new Button(this.field_147003_i - 9, this.field_147009_r + 16, 50, 20,
				new StringTextComponent("Flash"), e -> {
					// Send to the server first, then run the same action locally with this
					// screen's player; the id passed here must match the case in the handler.
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(0, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 81, this.field_147009_r + 16, 50, 20,
				new StringTextComponent("Heal"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(1, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 9, this.field_147009_r + 160, 50, 20,
				new StringTextComponent("Barrier"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(2, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 134, this.field_147009_r + 88, 50, 20,
				new StringTextComponent("Smite"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(3, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 160, 50, 20,
				new StringTextComponent("Cvoyance"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(4, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 9, this.field_147009_r + 88, 50, 20,
				new StringTextComponent("Clarity"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(5, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 16, 50, 20,
				new StringTextComponent("Cleanse"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(6, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 16, 50, 20,
				new StringTextComponent("Exhaust"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(7, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 7, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 81, this.field_147009_r + 88, 50, 20,
				new StringTextComponent("Ghost"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(8, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 134, this.field_147009_r + 16, 50, 20,
				new StringTextComponent("Ignite"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(9, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 9, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 160, 50, 20,
				new StringTextComponent("Mark"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(10, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 10, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 81, this.field_147009_r + 160, 50, 20,
				new StringTextComponent("Teleport"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(11, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 11, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 88, 50, 20,
				new StringTextComponent("Surge"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(12, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 12, x, y, z);
				}));
		// Dash, id 13, is the only button at row offset 187, and the background pass draws no icon
		// for it.
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 187, 50, 20,
				new StringTextComponent("Dash"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(13, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 13, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 88, 50, 20,
				new StringTextComponent("Revive"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(14, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 14, x, y, z);
				}));
		// Backtrack uses id 15, the highest. Ids follow neither label order nor grid order, so
		// find a button by its label, not by its position.
		this.func_230480_a_(new Button(this.field_147003_i + 134, this.field_147009_r + 160, 50, 20,
				new StringTextComponent("Backtrack"), e -> {
					LotMod.PACKET_HANDLER.sendToServer(new SelectSSFGUIGui.ButtonPressedMessage(15, x, y, z));
					SelectSSFGUIGui.handleButtonAction(entity, 15, x, y, z);
				}));
	}
}
