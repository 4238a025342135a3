/*
 * Keeps server scoreboard objectives for health, XP, level, deaths and playtime in step with the
 * common config. When a server-side level loads, each stat whose display setting is 0 or more gets
 * its objective created if absent, renamed to the configured text and put in the mapped display
 * slot. On each server player tick, the player's tick count in playTimeTicks goes up by one and
 * the two playtime scores are rewritten in minutes. The tick handler looks objectives up by name,
 * so it depends on the load handler having created them first.
 */
package com.renmelor.simply_scoreboards;

import com.renmelor.simply_scoreboards.config.MyConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("simply_scoreboards")
public class SimplyScoreboards {

    /**
     * Ticks counted per player UUID since this instance was created. The map lives only in memory,
     * so counts start from zero after a restart; it feeds the session-minutes score.
     */
    private final Map<UUID, Long> playTimeTicks = new HashMap<>();

    public SimplyScoreboards() {
        MinecraftForge.EVENT_BUS.register(this);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyConfig.COMMON_CONFIG);
    }

    /**
     * Runs on every level load, not once per server. Repeating is harmless because existing
     * objectives are reused and only their name and slot are applied again.
     */
    @SubscribeEvent
    public void onWorldLoad(LevelEvent.Load event) {
        // Skips client levels and anything that is not a full Level, since only a server level can
        // supply the server scoreboard used below.
        if(event.getLevel().isClientSide() || !(event.getLevel() instanceof Level)) return;
        Scoreboard scoreboard = event.getLevel().getServer().getScoreboard();

        // Health
        if(MyConfig.healthDisplay.get() >= 0) {
            // The scoreboard persists with the world, so the objective is added only when none of
            // that name exists yet.
            if (scoreboard.getObjective("simply_sb.hp") == null)
                scoreboard.addObjective("simply_sb.hp", ObjectiveCriteria.HEALTH, Component.literal(MyConfig.healthString.get()), ObjectiveCriteria.RenderType.HEARTS, true, null);

            // The name is set again on every load so that a changed healthString also reaches an
            // objective that already existed. A display slot holds one objective, so if two stats
            // map to the same slot, the one assigned later in this method wins.
            scoreboard.getObjective("simply_sb.hp").setDisplayName(Component.literal(MyConfig.healthString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.healthDisplay.get()), scoreboard.getObjective("simply_sb.hp"));
        }

        // Experience
        if(MyConfig.scoreDisplay.get() >= 0) {
            if (scoreboard.getObjective("simply_sb.xp") == null)
                scoreboard.addObjective("simply_sb.xp", ObjectiveCriteria.EXPERIENCE, Component.literal(MyConfig.scoreString.get()), ObjectiveCriteria.RenderType.INTEGER, true, null);

            scoreboard.getObjective("simply_sb.xp").setDisplayName(Component.literal(MyConfig.scoreString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.scoreDisplay.get()), scoreboard.getObjective("simply_sb.xp"));
        }

        // Level
        if(MyConfig.levelDisplay.get() >= 0) {
            if (scoreboard.getObjective("simply_sb.lvl") == null)
                scoreboard.addObjective("simply_sb.lvl", ObjectiveCriteria.LEVEL, Component.literal(MyConfig.levelString.get()), ObjectiveCriteria.RenderType.INTEGER, true, null);

            scoreboard.getObjective("simply_sb.lvl").setDisplayName(Component.literal(MyConfig.levelString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.levelDisplay.get()), scoreboard.getObjective("simply_sb.lvl"));
        }

        //Death Count
        if(MyConfig.deathCountDisplay.get() >= 0) {
            if (scoreboard.getObjective("simply_sb.deaths") == null)
                scoreboard.addObjective("simply_sb.deaths", ObjectiveCriteria.DEATH_COUNT, Component.literal(MyConfig.deathCountString.get()), ObjectiveCriteria.RenderType.INTEGER, true, null);

            scoreboard.getObjective("simply_sb.deaths").setDisplayName(Component.literal(MyConfig.deathCountString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.deathCountDisplay.get()), scoreboard.getObjective("simply_sb.deaths"));
        }

        //Current Play Time (This session)
        if(MyConfig.currentPlaytimeDisplay.get() >= 0) {
            if (scoreboard.getObjective("simply_sb.mins") == null)
                scoreboard.addObjective("simply_sb.mins", ObjectiveCriteria.DUMMY, Component.literal(MyConfig.currentPlaytimeString.get()), ObjectiveCriteria.RenderType.INTEGER, true, null);

            scoreboard.getObjective("simply_sb.mins").setDisplayName(Component.literal(MyConfig.currentPlaytimeString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.currentPlaytimeDisplay.get()), scoreboard.getObjective("simply_sb.mins"));
        }

        //Total Play Time
        if(MyConfig.totalPlaytimeDisplay.get() >= 0) {
            // Total playtime also needs the hidden simply_sb.ticks objective created at the end of
            // this block, which is never given a display slot.
            if (scoreboard.getObjective("simply_sb.minsT") == null)
                scoreboard.addObjective("simply_sb.minsT", ObjectiveCriteria.DUMMY, Component.literal(MyConfig.totalPlaytimeString.get()), ObjectiveCriteria.RenderType.INTEGER, true, null);

            scoreboard.getObjective("simply_sb.minsT").setDisplayName(Component.literal(MyConfig.totalPlaytimeString.get()));
            scoreboard.setDisplayObjective(getDisplaySlot(MyConfig.totalPlaytimeDisplay.get()), scoreboard.getObjective("simply_sb.minsT"));

            // The game adds one to this score on every player tick, from its play_time statistic.
            if (scoreboard.getObjective("simply_sb.ticks") == null)
                scoreboard.addObjective("simply_sb.ticks", ObjectiveCriteria.byName("minecraft.custom:minecraft.play_time").get(), Component.literal("simply_sb.ticks"), ObjectiveCriteria.RenderType.INTEGER, true, null);
        }
    }

    /**
     * Maps a config value to a slot: 0 gives LIST, 1 SIDEBAR and 2 BELOW_NAME. Any other value
     * falls back to SIDEBAR, though the -1..2 config range and the callers' >= 0 checks leave no
     * such value.
     */
    private DisplaySlot getDisplaySlot(int slot) {
        DisplaySlot disSlot;
        switch (slot) {
            case 0:
                disSlot = DisplaySlot.LIST;
                break;
            case 1:
                disSlot = DisplaySlot.SIDEBAR;
                break;
            case 2:
                disSlot = DisplaySlot.BELOW_NAME;
                break;
            default:
                disSlot = DisplaySlot.SIDEBAR;
        }
        return disSlot;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire once per phase on both sides. Without the phase filter the counter
        // would rise by two per tick, and session minutes would run at double speed.
        if(event.phase != TickEvent.Phase.END || event.player.getCommandSenderWorld().isClientSide) return;
        // The cast holds because the client-side case has already returned.
        ServerPlayer player = (ServerPlayer) event.player;
        // Each enabled playtime score is rewritten every tick. Session minutes come from the map, and
        // total minutes are the "simply_sb.ticks" score divided by 1200, so 72,000 becomes 60.
        Scoreboard scoreboard = player.getServer().getScoreboard();
        // A player not yet in the map starts at 0, so the first tick stores 1. Integer division
        // truncates, so 2,399 ticks give 2,399 / 1200 = 1 session minute below.
        long ticks = playTimeTicks.getOrDefault(player.getUUID(),0L)+1;
        playTimeTicks.put(player.getUUID(), ticks);

        //Current Play Time
        if(MyConfig.currentPlaytimeDisplay.get() >= 0)
            scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective("simply_sb.mins")).set((int) (ticks / 1200));

        //Total Play Time
        if(MyConfig.totalPlaytimeDisplay.get() >= 0)
            scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective("simply_sb.minsT")).set(scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective("simply_sb.ticks")).get()/1200);
    }
}
