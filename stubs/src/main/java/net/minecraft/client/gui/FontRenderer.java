package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.StringTextComponent;

/** Stand-in for the game's font renderer: 6 pixels a character; keeps each draw. */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public void func_243246_a(MatrixStack matrixStack, StringTextComponent text, int x, int y, int colour) {
        drawn.add(text + "|" + x + "|" + y + "|" + Integer.toHexString(colour));
    }
}
