// Stand-in for Minecraft's MatrixStack, written for this project.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
