// Stand-in for the host (Minecraft): a slot of a menu; the project's menus have none.
package net.minecraft.world.inventory;

public class Slot {
}
