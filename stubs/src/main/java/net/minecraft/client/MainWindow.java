// Stand-in for Minecraft's MainWindow, written for this project.
package net.minecraft.client;

public class MainWindow {
	/**
	 * These sizes are fixed here, unlike Minecraft, which reports the window's scaled size.
	 */
	public int func_198107_o() { return 427; }

	public int func_198087_p() { return 240; }
}
