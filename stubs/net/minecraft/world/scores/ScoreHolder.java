// Stands in for Minecraft's ScoreHolder: anything with scores, under its scoreboard name.
package net.minecraft.world.scores;

public interface ScoreHolder {
    String getScoreboardName();
}
