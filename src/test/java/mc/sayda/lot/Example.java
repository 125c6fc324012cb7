package mc.sayda.lot;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.StandInHost;

// The start: loads the mod into the stand-in host as Forge would, lets one player join, runs each command typed
// on standard input as that player and prints what the player is told and which screen opens.
public class Example {
	public static void main(String[] args) throws Exception {
		StandInHost.load();
		MinecraftServer server = StandInHost.startServer(Files.createTempDirectory("lot-world").toFile());
		ServerPlayerEntity player = server.func_184103_al().join();
		System.out.println("Joined. Type a command (riftteam, summonerspells, targetspell, spellhud, showstats):");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			// Blank lines are skipped rather than sent as an empty command.
			if (line.trim().isEmpty())
				continue;
			// Taken before the command so a screen is printed only when the command changed it.
			Screen before = Minecraft.func_71410_x().field_71462_r;
			server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.trim());
			// One tick lets work queued by the command run before the output is printed.
			server.tick();
			player.chat.forEach(message -> System.out.println("[chat] " + message.getString()));
			player.actionBar.forEach(message -> System.out.println("[action bar] " + message.getString()));
			// Cleared after printing so the next command shows only its own messages.
			player.chat.clear();
			player.actionBar.clear();
			Screen screen = Minecraft.func_71410_x().field_71462_r;
			if (screen != before)
				System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
		}
	}
}
