// Stand-in for Minecraft's Entity, written for this project.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	private Vector3d motion = new Vector3d(0, 0, 0);
	public float field_70177_z, field_70125_A;
	public boolean field_70128_L;
	private boolean sneaking;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities(Entity.class, this);
	}

	public void func_145747_a(ITextComponent text, UUID sender) {}

	public double func_226277_ct_() { return posX; }

	public double func_226278_cu_() { return posY; }

	public double func_226281_cx_() { return posZ; }

	public double func_226280_cw_() { return posY + func_70047_e(); }

	public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }

	/**
	 * Only the coordinates change; Minecraft also moves the entity's bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public Vector3d func_213322_ci() { return motion; }

	public void func_213317_d(Vector3d motion) { this.motion = motion; }

	public void func_213293_j(double x, double y, double z) { func_213317_d(new Vector3d(x, y, z)); }

	public void func_70024_g(double x, double y, double z) { func_213317_d(motion.func_72441_c(x, y, z)); }

	public float func_213311_cf() { return type != null ? type.width : 0.6f; }

	public float func_213302_cg() { return type != null ? type.height : 1.8f; }

	public float func_70047_e() { return func_213302_cg() * 0.85f; }

	/**
	 * partialTicks is ignored; Minecraft blends the previous and current rotation with it.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		double pitch = field_70125_A * Math.PI / 180, yaw = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction func_174811_aO() { return Direction.func_176733_a(field_70177_z); }

	public boolean func_225608_bj_() { return sneaking; }

	public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }

	public void func_174810_b(boolean silent) {}

	public boolean func_70089_S() { return !field_70128_L; }

	public void func_70106_y() { field_70128_L = true; }

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public void func_70071_h_() {}

	public void func_70100_b_(PlayerEntity player) {}

	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

	/**
	 * Writes only ForgeCaps; Minecraft also writes position, motion, rotation, UUID and more.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_218657_a("ForgeCaps", serializeCaps());
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) { deserializeCaps(nbt.func_74775_l("ForgeCaps")); }

	// the living entities of a class in this world whose boxes touch this entity's box grown on each side
	protected <T extends Entity> List<T> touching(Class<T> type, double grow) {
		// Minecraft's Entity has no such method: boxes are compared by hand, so two 0.6-wide
		// entities with grow 0.5 touch when their x and z differ by under 1.1.
		List<T> found = new ArrayList<>();
		for (Entity other : field_70170_p.entities()) {
			double reach = (func_213311_cf() + other.func_213311_cf()) / 2 + grow;
			if (other != this && type.isInstance(other) && other.func_70089_S() && Math.abs(other.posX - posX) < reach && Math.abs(other.posZ - posZ) < reach
					&& other.posY < posY + func_213302_cg() + grow && other.posY + other.func_213302_cg() > posY - grow)
				found.add(type.cast(other));
		}
		return found;
	}
}
