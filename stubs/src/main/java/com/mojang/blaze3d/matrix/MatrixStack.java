package com.mojang.blaze3d.matrix;

/** Stand-in for the game's MatrixStack. */
public class MatrixStack {
}
