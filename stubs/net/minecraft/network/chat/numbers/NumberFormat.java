// Stands in for Minecraft's NumberFormat: how a score's number is shown.
package net.minecraft.network.chat.numbers;

public interface NumberFormat {}
