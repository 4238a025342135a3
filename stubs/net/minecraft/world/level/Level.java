// Stands in for Minecraft's Level: one dimension, on the server or on a client.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    private final MinecraftServer server;

    public Level(MinecraftServer server, boolean isClientSide) { this.server = server; this.isClientSide = isClientSide; }

    public boolean isClientSide() { return isClientSide; }

    public MinecraftServer getServer() { return server; }
}
