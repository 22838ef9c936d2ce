// Stand-in for the host (Minecraft): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public Connection connection;

	public LocalPlayer(Level level) {
		super(level);
	}

	/** Tells the server the menu is closed, then closes it and its screen here. */
	public void closeContainer() {
		connection.closeContainer();
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
