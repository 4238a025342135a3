/*
 * Builds the Forge common config spec for six scoreboard stats, each with a display location
 * limited to -1..2 and a display text. The static block fills the public value handles before
 * building COMMON_CONFIG, so they exist once the class loads. SimplyScoreboards reads them through
 * get() when levels load and on every player tick.
 */
package com.renmelor.simply_scoreboards.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MyConfig {

    public static final ForgeConfigSpec COMMON_CONFIG;
    static {
        // Each push opens a nested section and each pop closes it, so each stat's two keys sit in
        // their own section. Pushes and pops must stay paired, or later keys land in the wrong
        // section.
        final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

        // The pushed string is the section's path name and comment() attaches to it. Renaming it
        // moves the keys, so values saved under the old name would not be found at the new path.
        COMMON_BUILDER.comment("Health Scoreboard").push("Health display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        // A value of -1 turns the stat off, because the handlers test >= 0 before touching its
        // objective. The values 0, 1 and 2 map to player list, sidebar and below name.
        healthDisplay = COMMON_BUILDER.comment(" Health display location (default: 2)").defineInRange("healthDisplay",2,-1,2);
        // The text becomes the objective's display name. The leading § sequence is a Minecraft
        // formatting code kept as part of the string.
        healthString = COMMON_BUILDER.comment(" Health display text").define("healthString","§fHealth:");
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Score Scoreboard").push("XP Score display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        scoreDisplay = COMMON_BUILDER.comment(" Score display location (default: -1)").defineInRange("scoreDisplay",-1,-1,2);
        scoreString = COMMON_BUILDER.comment(" Score display text").define("scoreString","§fScore:");
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Level Scoreboard").push("Level display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        levelDisplay = COMMON_BUILDER.comment(" Level display location (default: -1)").defineInRange("levelDisplay",-1,-1,2);
        levelString = COMMON_BUILDER.comment(" Level display text").define("levelString", "§fLevel:");
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Death Count Scoreboard").push("Death Count display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        deathCountDisplay = COMMON_BUILDER.comment(" Death Count display location (default: -1)").defineInRange("deathCountDisplay",-1,-1,2);
        deathCountString = COMMON_BUILDER.comment(" Death Count display text").define("deathCountString", "§fDeaths:");
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Current Playtime").push("Current Playtime display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        currentPlaytimeDisplay = COMMON_BUILDER.comment(" Current playtime display location (default: 0)").defineInRange("currentPlaytimeDisplay",0,-1,2);
        currentPlaytimeString = COMMON_BUILDER.comment(" Current playtime display text").define("currentPlaytimeString","§cCurrent Playtime:");
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Total Playtime").push("Total Playtime display location (-1=disabled, 0=playerlist, 1=sidebar, 2=below name)");
        totalPlaytimeDisplay = COMMON_BUILDER.comment(" Total playtime display location (default: 1)").defineInRange("totalPlaytimeDisplay",1,-1,2);
        totalPlaytimeString = COMMON_BUILDER.comment(" Total playtime display text").define("totalPlaytimeString","§cTotal Playtime:");
        COMMON_BUILDER.pop();

        // The mod constructor registers this spec as the COMMON config, which is how the file's
        // values reach the handles above.
        COMMON_CONFIG = COMMON_BUILDER.build();
    }

    /**
     * Java allows these fields to be assigned in the static block above even though they are
     * declared after it. Each is a handle whose get() returns the current configured value.
     */
    public static ForgeConfigSpec.IntValue healthDisplay;
    public static ForgeConfigSpec.ConfigValue<String> healthString;

    public static ForgeConfigSpec.IntValue scoreDisplay;
    public static ForgeConfigSpec.ConfigValue<String> scoreString;

    public static ForgeConfigSpec.IntValue levelDisplay;
    public static ForgeConfigSpec.ConfigValue<String> levelString;

    public static ForgeConfigSpec.IntValue deathCountDisplay;
    public static ForgeConfigSpec.ConfigValue<String> deathCountString;

    public static ForgeConfigSpec.IntValue currentPlaytimeDisplay;
    public static ForgeConfigSpec.ConfigValue<String> currentPlaytimeString;

    public static ForgeConfigSpec.IntValue totalPlaytimeDisplay;
    public static ForgeConfigSpec.ConfigValue<String> totalPlaytimeString;
}
