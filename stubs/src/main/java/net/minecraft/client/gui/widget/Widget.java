// Stand-in for Minecraft's Widget, written for this project.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	private final ITextComponent message;

	/**
	 * x, y, width and height are ignored, unlike the real Widget, which stores them.
	 */
	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.message = title;
	}

	public ITextComponent func_230458_i_() { return message; }
}
