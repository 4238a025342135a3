// Stands in for Minecraft's ObjectiveCriteria: one object for each criteria name, stat names included.
package net.minecraft.world.scores.criteria;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ObjectiveCriteria {
    private static final Map<String, ObjectiveCriteria> CRITERIA = new HashMap<>();
    public static final ObjectiveCriteria DUMMY = byName("dummy").get();
    public static final ObjectiveCriteria HEALTH = byName("health").get();
    public static final ObjectiveCriteria EXPERIENCE = byName("xp").get();
    public static final ObjectiveCriteria LEVEL = byName("level").get();
    public static final ObjectiveCriteria DEATH_COUNT = byName("deathCount").get();

    public enum RenderType { INTEGER, HEARTS }

    private ObjectiveCriteria() {}

    /**
     * Never empty here; Minecraft's gives empty for an unknown name that is no stat.
     */
    public static Optional<ObjectiveCriteria> byName(String name) { return Optional.of(CRITERIA.computeIfAbsent(name, n -> new ObjectiveCriteria())); }
}
