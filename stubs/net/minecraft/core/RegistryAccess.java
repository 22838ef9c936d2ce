// Stand-in for the host (Minecraft): access to the registries, which here are all global.
package net.minecraft.core;

public final class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	private RegistryAccess() {
	}
}
