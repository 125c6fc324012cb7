/*
 * Shared setup and helpers for the game tests. run issues a command with the joined player as its
 * source, and tick advances the server a given number of times. vars reads an entity's
 * player-variables capability and clientVars reads the client player's copy, so tests can compare
 * the server and client sides. The world folder is a fresh JUnit temp directory for each test, so
 * no saved state carries from one test to the next.
 */
package mc.sayda.lot;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

// The mod loaded once into the stand-in host as Forge does; each test gets a new server with one player joined.
public abstract class GameTest {
	@TempDir
	File worldFolder;
	protected MinecraftServer server;
	protected ServerWorld world;
	protected ServerPlayerEntity player;

	@BeforeAll
	static void loadMod() throws Exception {
		StandInHost.load();
	}

	@BeforeEach
	void startServer() {
		server = StandInHost.startServer(worldFolder);
		world = server.func_71218_a(net.minecraft.world.World.field_234918_g_);
		player = server.func_184103_al().join();
	}

	protected void run(String command) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), command);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}

	protected static LotModVariables.PlayerVariables vars(Entity entity) {
		// orElseThrow turns a missing capability into an AssertionError, so the test fails here
		// instead of receiving null.
		return entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	protected static LotModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}

	protected static List<String> texts(List<ITextComponent> messages) {
		return messages.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}
}
