/*
 * Verifies what loading the mod leaves behind: the element list and its order, the sound, entity,
 * item, biome and potion registries, and static holders that point at the registered objects. It
 * ends by pairing each creative tab with its icon item.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.entity.MinionBlueEntity;
import mc.sayda.lot.item.AmplifyingTomeItem;
import mc.sayda.lot.item.BootsItem;
import mc.sayda.lot.item.BulletItem;
import mc.sayda.lot.item.ImmortalShieldbowItem;
import mc.sayda.lot.item.MarkStaffItem;
import mc.sayda.lot.item.QuestionMarkPingItem;
import mc.sayda.lot.item.SeekersArmguardItem;
import mc.sayda.lot.item.ZhonyasHourglassItem;
import mc.sayda.lot.itemgroup.BasicItemsTabItemGroup;
import mc.sayda.lot.itemgroup.BootsTabItemGroup;
import mc.sayda.lot.itemgroup.EpicItemsTabItemGroup;
import mc.sayda.lot.itemgroup.LegendaryItemsTabItemGroup;
import mc.sayda.lot.itemgroup.MythicItemsTabItemGroup;
import mc.sayda.lot.itemgroup.SummonerSpellsTabItemGroup;
import mc.sayda.lot.potion.StasisPotionEffect;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends GameTest {
	@Test
	void forgeLoadsTheModAndItsElementsFillTheRegistries() {
		// Elements are read from the mod object Forge built for id lot. There must be 27 of them,
		// in non-decreasing sortid order.
		List<LotModElements.ModElement> elements = ModList.get().<LotMod>getModObjectById("lot").get().elements.getElements();
		assertEquals(27, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		assertTrue(elements.stream().anyMatch(element -> element instanceof MinionBlueEntity));

		assertEquals(43, ForgeRegistries.SOUND_EVENTS.getKeys().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:guardian_angel")));
		for (String entity : new String[] {"minion_blue", "projectile_bullet", "projectile_mark_staff"})
			assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("lot", entity)), entity);
		// The egg registered under lot:minion_blue_spawn_egg must yield the very EntityType held
		// by MinionBlueEntity, not an equal copy.
		assertSame(MinionBlueEntity.entity,
				((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("lot:minion_blue_spawn_egg"))).func_208076_b(null));
		assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("lot:the_rift")));

		// assertSame proves each ObjectHolder field holds the registry's own instance.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lot:bullet")), BulletItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lot:mark_staff")), MarkStaffItem.block);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("lot:stasis")), StasisPotionEffect.potion);

		// Tabs and icons pair by index: basic with the amplifying tome, boots with boots, epic
		// with the seeker's armguard, legendary with the hourglass, mythic with the shieldbow, and
		// summoner spells with the ping.
		ItemGroup[] tabs = {BasicItemsTabItemGroup.tab, BootsTabItemGroup.tab, EpicItemsTabItemGroup.tab, LegendaryItemsTabItemGroup.tab,
				MythicItemsTabItemGroup.tab, SummonerSpellsTabItemGroup.tab};
		Object[] icons = {AmplifyingTomeItem.block, BootsItem.block, SeekersArmguardItem.block, ZhonyasHourglassItem.block,
				ImmortalShieldbowItem.block, QuestionMarkPingItem.block};
		for (int i = 0; i < tabs.length; i++) {
			// A null holder means that item never registered, which would otherwise show up only
			// as a mismatch below.
			assertNotNull(icons[i]);
			assertSame(icons[i], tabs[i].func_151244_d().func_77973_b());
			// Checks both directions: the tab's icon is the item, and the item's own group is that
			// tab.
			assertSame(tabs[i], tabs[i].func_151244_d().func_77973_b().func_77640_w());
		}
	}
}
