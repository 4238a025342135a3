// Stands in for Minecraft's LevelAccessor: what a level event hands on.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
    boolean isClientSide();

    MinecraftServer getServer();
}
