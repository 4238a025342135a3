// Stands in for Minecraft's MinecraftServer: holds the one scoreboard of the whole server.
package net.minecraft.server;

import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard getScoreboard() { return scoreboard; }
}
