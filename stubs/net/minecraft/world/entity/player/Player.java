// Stands in for Minecraft's Player: the UUID comes from the name, as on an offline-mode server.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.scores.ScoreHolder;

public abstract class Player implements ScoreHolder {
    private final Level level;
    private final String name;

    protected Player(Level level, String name) { this.level = level; this.name = name; }

    public Level getCommandSenderWorld() { return level; }

    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public String getScoreboardName() { return name; }
}
