// Stands in for Minecraft's Scoreboard: objectives, the display slots and each holder's scores.
package net.minecraft.world.scores;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<DisplaySlot, Objective> displayObjectives = new EnumMap<>(DisplaySlot.class);
    private final Map<Objective, Map<String, Integer>> scores = new HashMap<>();

    public Objective getObjective(String name) { return objectives.get(name); }

    /**
     * Returns nothing and ignores displayAutoUpdate and numberFormat, whereas Minecraft's returns
     * the new Objective and applies both.
     */
    public void addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, NumberFormat numberFormat) {
        if(objectives.containsKey(name)) throw new IllegalArgumentException("Objective exists: " + name);
        objectives.put(name, new Objective(name, criteria, displayName, renderType));
    }

    public void setDisplayObjective(DisplaySlot slot, Objective objective) { displayObjectives.put(slot, objective); }

    public Objective getDisplayObjective(DisplaySlot slot) { return displayObjectives.get(slot); }

    public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
        Map<String, Integer> objectiveScores = scores.computeIfAbsent(Objects.requireNonNull(objective), o -> new HashMap<>());
        String name = holder.getScoreboardName();
        objectiveScores.putIfAbsent(name, 0);
        return new ScoreAccess() {
            public int get() { return objectiveScores.get(name); }
            public void set(int value) { objectiveScores.put(name, value); }
        };
    }

    public void forAllObjectives(ObjectiveCriteria criteria, ScoreHolder holder, Consumer<ScoreAccess> action) {
        for(Objective objective : objectives.values())
            if(objective.getCriteria() == criteria) action.accept(getOrCreatePlayerScore(holder, objective));
    }
}
