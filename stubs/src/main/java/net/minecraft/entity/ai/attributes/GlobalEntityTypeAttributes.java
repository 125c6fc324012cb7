// Stand-in for Minecraft's GlobalEntityTypeAttributes, written for this project.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { ATTRIBUTES.put(type, map); }

	// a living entity's own attribute values: those of its type, or the defaults (players)
	public static Map<Attribute, Double> attributesOf(EntityType<?> type) {
		AttributeModifierMap map = ATTRIBUTES.get(type);
		return map != null ? new HashMap<>(map.values) : new HashMap<>();
	}
}
