// Stand-in for the host (Minecraft): a level is only its side here; this host has no world.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class Level {
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}
}
