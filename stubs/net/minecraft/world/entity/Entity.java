// Stand-in for the host (Minecraft): an entity in a level. This host has no movement, so every entity stands at the origin.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public BlockPos blockPosition() {
		return BlockPos.ZERO;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}
}
