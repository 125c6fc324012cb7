// Stand-in for Minecraft's TextureManager, written for this project.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// the textures bound so far, kept so they can be read
	public final List<ResourceLocation> bound = new ArrayList<>();

	// reads the PNG from the resources: a missing or unreadable picture is an error
	public void func_110577_a(ResourceLocation resource) {
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		try (InputStream input = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (input == null || ImageIO.read(input) == null)
				throw new IllegalStateException("Missing texture " + resource);
		} catch (IOException e) {
			throw new IllegalStateException("Unreadable texture " + resource, e);
		}
		bound.add(resource);
	}
}
