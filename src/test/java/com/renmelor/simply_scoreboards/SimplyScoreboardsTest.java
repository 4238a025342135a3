/*
 * Drives the mod only through events: LevelEvent.Load and player ticks go onto
 * MinecraftForge.EVENT_BUS, and results are read back from this server's Scoreboard. The static
 * block constructs SimplyScoreboards once for the class, before any test posts an event. Each test
 * instance makes its own MinecraftServer, so its scoreboard starts empty. The MyConfig values are
 * static and shared by every test, which is why restoreConfig resets them after each one.
 */
package com.renmelor.simply_scoreboards;

import static org.junit.jupiter.api.Assertions.*;

import com.renmelor.simply_scoreboards.config.MyConfig;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SimplyScoreboardsTest {
    static { new SimplyScoreboards(); }

    final MinecraftServer server = new MinecraftServer();
    final Scoreboard scoreboard = server.getScoreboard();

    @AfterEach
    void restoreConfig() {
        // These are the values the tests start from: 0 puts session playtime in LIST, 1 puts total
        // playtime in SIDEBAR and 2 puts health in BELOW_NAME, as the first test asserts, while -1
        // elsewhere turns a board off.
        MyConfig.healthDisplay.set(2);
        MyConfig.healthString.set("§fHealth:");
        MyConfig.currentPlaytimeDisplay.set(0);
        MyConfig.totalPlaytimeDisplay.set(1);
    }

    Level load(boolean clientSide) {
        // The level carries this test's server, so whatever the mod builds lands in this
        // instance's scoreboard.
        Level level = new Level(server, clientSide);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        return level;
    }

    // As the game does: play_time counts between the START and END of each player tick.
    void tick(ServerPlayer player, int ticks) {
        for(int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            // forAllObjectives matches criteria by identity, which works because byName returns
            // one shared object per name.
            scoreboard.forAllObjectives(ObjectiveCriteria.byName("minecraft.custom:minecraft.play_time").get(), player, ScoreAccess::increment);
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    int score(ServerPlayer player, String objective) {
        // Asking for an objective that does not exist fails with a NullPointerException rather
        // than reading 0.
        return scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective(objective)).get();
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
        // If the mod added the objectives again, addObjective would throw for the existing name
        // and post would rethrow it here.
        load(false);
        assertEquals("HP", scoreboard.getObjective("simply_sb.hp").getDisplayName().getString());
    }

    @Test
    void laterScoreboardWinsASharedSlot() {
        // 1 is also SIDEBAR, the slot that total playtime takes.
        MyConfig.healthDisplay.set(1);
        load(false);
        assertEquals("simply_sb.minsT", scoreboard.getDisplayObjective(DisplaySlot.SIDEBAR).getName());
    }

    @Test
    void disabledIsSkippedAndOutOfRangeFallsToSidebar() {
        // 5 is past the last slot and ends up in SIDEBAR; -1 turns total playtime off, so its
        // objective is never made.
        MyConfig.healthDisplay.set(5);
        MyConfig.totalPlaytimeDisplay.set(-1);
        load(false);
        assertNull(scoreboard.getObjective("simply_sb.minsT"));
        assertEquals("simply_sb.hp", scoreboard.getDisplayObjective(DisplaySlot.SIDEBAR).getName());
    }

    @Test
    void sessionPlaytimeCountsServerEndTicks() {
        ServerPlayer player = new ServerPlayer(load(false), "Session");
        tick(player, 1200);
        assertEquals(1, score(player, "simply_sb.mins"));
        // tick posts START too: only the server-side player's END ticks count.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new ServerPlayer(load(true), "Session")));
        // 1199 more server ticks make 2399, one short of the 2400 that a second minute needs, so
        // only a counted client-side END would push the score to 2.
        tick(player, 1199);
        assertEquals(1, score(player, "simply_sb.mins"));
    }

    @Test
    void totalPlaytimeAddsEarlierPlay() {
        ServerPlayer player = new ServerPlayer(load(false), "Total");
        // 72000 ticks is 60 minutes; after 1200 more, 73200 / 1200 gives the 61 asserted below,
        // while the session score counts only this run.
        scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective("simply_sb.ticks")).set(72000);
        tick(player, 1200);
        assertEquals(61, score(player, "simply_sb.minsT"));
        assertEquals(1, score(player, "simply_sb.mins"));
    }

    @Test
    void eitherPlaytimeScoreboardCanBeDisabled() {
        MyConfig.currentPlaytimeDisplay.set(-1);
        ServerPlayer player = new ServerPlayer(load(false), "NoSession");
        tick(player, 1200);
        assertEquals(1, score(player, "simply_sb.minsT"));
        MyConfig.currentPlaytimeDisplay.set(0);
        MyConfig.totalPlaytimeDisplay.set(-1);
        // A new instance has its own server and empty scoreboard, so the mod builds the objectives
        // anew under the changed config.
        SimplyScoreboardsTest freshWorld = new SimplyScoreboardsTest();
        player = new ServerPlayer(freshWorld.load(false), "NoTotal");
        freshWorld.tick(player, 1200);
        assertEquals(1, freshWorld.score(player, "simply_sb.mins"));
    }
}
