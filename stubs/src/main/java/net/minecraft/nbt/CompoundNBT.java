// Stand-in for Minecraft's CompoundNBT, written for this project.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

// Holds the tag kinds the mod writes (double, boolean as byte, compound) and reads and writes them as NBT does.
public class CompoundNBT implements INBT {
	private static final byte END = 0, BYTE = 1, DOUBLE = 6, COMPOUND = 10;
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) { tags.put(key, value); }

	/**
	 * Only a stored double is read in this stub; Minecraft's getDouble also converts byte and
	 * other number tags.
	 */
	public double func_74769_h(String key) { return tags.get(key) instanceof Double ? (Double) tags.get(key) : 0; }

	public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

	public boolean func_74767_n(String key) { return tags.get(key) instanceof Byte && (Byte) tags.get(key) != 0; }

	public INBT func_218657_a(String key, INBT value) {
		tags.put(key, value);
		// This stub returns the new value, where Minecraft returns the tag the key held before.
		return value;
	}

	public INBT func_74781_a(String key) { return tags.get(key) instanceof INBT ? (INBT) tags.get(key) : null; }

	public CompoundNBT func_74775_l(String key) { return tags.get(key) instanceof CompoundNBT ? (CompoundNBT) tags.get(key) : new CompoundNBT(); }

	public void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			Object value = tag.getValue();
			output.writeByte(value instanceof Double ? DOUBLE : value instanceof Byte ? BYTE : COMPOUND);
			output.writeUTF(tag.getKey());
			if (value instanceof Double)
				output.writeDouble((Double) value);
			else if (value instanceof Byte)
				output.writeByte((Byte) value);
			else
				((CompoundNBT) value).func_74734_a(output);
		}
		output.writeByte(END);
	}

	public static CompoundNBT read(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (byte type = input.readByte(); type != END; type = input.readByte()) {
			String key = input.readUTF();
			nbt.tags.put(key, type == DOUBLE ? (Object) input.readDouble() : type == BYTE ? (Object) input.readByte() : read(input));
		}
		return nbt;
	}
}
