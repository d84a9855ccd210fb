package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.MainWindow;

/** Stand-in for Forge's overlay event. */
public class RenderGameOverlayEvent {
    /**
     * Only ALL and HOTBAR exist here, while Forge has many more element types.
     */
    public enum ElementType { ALL, HOTBAR }

    public static class Post {
        private final ElementType type;
        private final MatrixStack matrixStack = new MatrixStack();
        private final MainWindow window;

        public Post(ElementType type, MainWindow window) {
            this.type = type;
            this.window = window;
        }

        public ElementType getType() {
            return type;
        }

        public MatrixStack getMatrixStack() {
            return matrixStack;
        }

        public MainWindow getWindow() {
            return window;
        }
    }
}
