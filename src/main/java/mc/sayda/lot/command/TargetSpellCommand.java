/*
 * Registers the /targetspell command, which hands the command source's entity to
 * ActivateTargetSpellProcedure. With no source entity, the server's fake player stands in.
 */
package mc.sayda.lot.command;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.procedures.ActivateTargetSpellProcedure;

import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TargetSpellCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("targetspell").executes(arguments -> {
			World world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft((ServerWorld) world);
			Direction direction = entity.func_174811_aO();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ActivateTargetSpellProcedure.executeProcedure($_dependencies);
			}
			// 0 is reported as the command result whatever the procedure did.
			return 0;
		}));
	}
}
