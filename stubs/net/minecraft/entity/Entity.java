// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.entity;

public class Entity {
}
