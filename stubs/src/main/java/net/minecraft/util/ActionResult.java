// Stand-in for Minecraft's ActionResult, written for this project.
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(ActionResultType type, T result) {}
}
