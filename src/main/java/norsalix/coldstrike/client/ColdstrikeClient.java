/*
 * Draws the shared coldness value as centred white text near the top of the screen, right after
 * the hotbar overlay is drawn, whenever the viewed entity is a LivingEntity.
 */
package norsalix.coldstrike.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ColdstrikeClient {
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Static, so the renderer and other code share one value; it reads 50 until assigned.
     */
    public static int coldness = 50;

    @SubscribeEvent(receiveCanceled = true)
    public void onRenderTemperature(RenderGameOverlayEvent.Post event){
        if(event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR && mc.func_175606_aa() instanceof LivingEntity){
            MatrixStack matrixStack = event.getMatrixStack();
            FontRenderer fontRenderer = mc.field_71466_p;
            String temperature = "Coldness : " + coldness + "°";
            int stringWidthHalf = fontRenderer.func_78256_a(temperature) / 2;
            // Centres the text by halving the window width and subtracting half the text width.
            // For example, width 400 and text width 80 give x = 160; y stays at 10.
            fontRenderer.func_243246_a(matrixStack, new StringTextComponent(temperature), (int) (event.getWindow().func_198107_o() * 0.5) - stringWidthHalf, 10, 0xFFFFFF);
        }
    }
}
