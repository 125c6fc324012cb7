// Stand-in for Minecraft's DamageSource, written for this project.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	public static final DamageSource field_76376_m = new DamageSource("magic", null);
	private final Entity trueSource;

	public DamageSource(String damageType, Entity trueSource) {
		this.trueSource = trueSource;
	}

	/**
	 * Unlike Minecraft, the arrow is dropped; only the shooter is kept.
	 */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) { return new DamageSource("arrow", shooter); }

	public Entity func_76346_g() { return trueSource; }
}
