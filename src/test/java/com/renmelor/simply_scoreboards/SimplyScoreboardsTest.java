package com.renmelor.simply_scoreboards;

import static org.junit.jupiter.api.Assertions.*;

import com.renmelor.simply_scoreboards.config.MyConfig;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SimplyScoreboardsTest {
    static { new SimplyScoreboards(); }

    final MinecraftServer server = new MinecraftServer();
    final Scoreboard scoreboard = server.getScoreboard();

    @AfterEach
    void restoreConfig() {
        MyConfig.healthDisplay.set(2);
        MyConfig.healthString.set("§fHealth:");
        MyConfig.totalPlaytimeDisplay.set(1);
    }

    void load(boolean clientSide) {
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(new Level(server, clientSide)));
    }

    @Test
    void serverLevelLoadsPlaceTheDefaultsAndRename() {
        load(true);
        assertNull(scoreboard.getObjective("simply_sb.hp"));
        load(false);
        assertEquals(ObjectiveCriteria.HEALTH, scoreboard.getObjective("simply_sb.hp").getCriteria());
        assertEquals(ObjectiveCriteria.RenderType.HEARTS, scoreboard.getObjective("simply_sb.hp").getRenderType());
        assertEquals("§fHealth:", scoreboard.getDisplayObjective(DisplaySlot.BELOW_NAME).getDisplayName().getString());
        assertEquals("simply_sb.mins", scoreboard.getDisplayObjective(DisplaySlot.LIST).getName());
        assertEquals("simply_sb.minsT", scoreboard.getDisplayObjective(DisplaySlot.SIDEBAR).getName());
        for(String off : new String[]{"xp", "lvl", "deaths"}) assertNull(scoreboard.getObjective("simply_sb." + off));
        // A second dimension's load reuses the objectives and renames them.
        MyConfig.healthString.set("HP");
        load(false);
        assertEquals("HP", scoreboard.getObjective("simply_sb.hp").getDisplayName().getString());
    }

    @Test
    void laterScoreboardWinsASharedSlot() {
        MyConfig.healthDisplay.set(1);
        load(false);
        assertEquals("simply_sb.minsT", scoreboard.getDisplayObjective(DisplaySlot.SIDEBAR).getName());
    }

    @Test
    void disabledIsSkippedAndOutOfRangeFallsToSidebar() {
        MyConfig.healthDisplay.set(5);
        MyConfig.totalPlaytimeDisplay.set(-1);
        load(false);
        assertNull(scoreboard.getObjective("simply_sb.minsT"));
        assertEquals("simply_sb.hp", scoreboard.getDisplayObjective(DisplaySlot.SIDEBAR).getName());
    }
}
