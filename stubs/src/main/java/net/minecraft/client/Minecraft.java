package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;

/** Stand-in for the game's client. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final FontRenderer field_71466_p = new FontRenderer();
    public Entity cameraEntity;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Entity func_175606_aa() {
        return cameraEntity;
    }
}
