// Stand-in for the host (Minecraft): a jukebox song, defined by a data file under data/<namespace>/jukebox_song.
package net.minecraft.world.item;

public final class JukeboxSong {
}
