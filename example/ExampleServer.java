// Example: plays the host's part, as Forge and a server would, and prints what each display slot shows.
import java.util.List;

import com.renmelor.simply_scoreboards.SimplyScoreboards;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

public class ExampleServer {

    public static void main(String[] args) {
        // Forge constructs the @Mod class when it loads the mod.
        new SimplyScoreboards();
        MinecraftServer server = new MinecraftServer();
        Level overworld = new Level(server, false);
        // Overworld, nether, and a client's level, which the mod leaves alone.
        for(Level level : List.of(overworld, new Level(server, false), new Level(null, true)))
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));

        Scoreboard scoreboard = server.getScoreboard();
        ObjectiveCriteria playTime = ObjectiveCriteria.byName("minecraft.custom:minecraft.play_time").get();
        List<ServerPlayer> players = List.of(new ServerPlayer(overworld, "Alex"), new ServerPlayer(overworld, "Steve"));
        // Alex plays 3 minutes, Steve 1; the game counts play_time between the START and END of each tick.
        for(int tick = 0; tick < 3 * 1200; tick++)
            for(ServerPlayer player : tick < 1200 ? players : players.subList(0, 1)) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                scoreboard.forAllObjectives(playTime, player, ScoreAccess::increment);
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }

        for(DisplaySlot slot : DisplaySlot.values()) {
            Objective objective = scoreboard.getDisplayObjective(slot);
            if(objective == null) continue;
            System.out.println(slot + " " + objective.getDisplayName().getString());
            for(ServerPlayer player : players)
                System.out.println("    " + player.getScoreboardName() + " " + scoreboard.getOrCreatePlayerScore(player, objective).get());
        }
    }
}
