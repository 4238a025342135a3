// Stands in for Minecraft's Objective: a named scoreboard with its criteria and display text.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Objective {
    private final String name;
    private final ObjectiveCriteria criteria;
    private final ObjectiveCriteria.RenderType renderType;
    private Component displayName;

    public Objective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) { this.name = name; this.criteria = criteria; this.displayName = displayName; this.renderType = renderType; }

    public String getName() { return name; }

    public ObjectiveCriteria getCriteria() { return criteria; }

    public ObjectiveCriteria.RenderType getRenderType() { return renderType; }

    public Component getDisplayName() { return displayName; }

    /**
     * Only stores the text; Minecraft's also notifies its scoreboard so the change reaches
     * clients.
     */
    public void setDisplayName(Component displayName) { this.displayName = displayName; }
}
