package net.fentarel.wynncasting.overlay;

import java.util.List;

import net.fentarel.wynncasting.WynnCastingClientConfig;
import net.fentarel.wynncasting.events.ClickComboHandler;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * HUD layer that shows the combo in progress, such as "R-L-R", above the hotbar with a colour per
 * click.
 */
@OnlyIn(Dist.CLIENT)
public class ClickComboOverlay implements LayeredDraw.Layer {
    public static final ClickComboOverlay INSTANCE = new ClickComboOverlay();

    // Color constants
    private static final int LEFT_CLICK_COLOR = 0xFF55FF55;  // Green for Left (0)
    private static final int RIGHT_CLICK_COLOR = 0xFFFF5555;  // Red for Right (1)
    private static final int DASH_COLOR = 0xFFAAAAAA;         // Gray for dash

    private ClickComboOverlay() {}

    @Override
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        // The setting is read every frame, so toggling it takes effect at once, unlike the
        // handler's constants.
        if (!WynnCastingClientConfig.CONFIG.showOverlay.get()) {
            return;
        }

        ClickComboHandler handler = ClickComboHandler.getInstance();

        // Only show overlay if the player is actually tracking a combo
        if (!handler.isTracking()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();

        // Don't render if a screen is open or there is no player
        if (mc.screen != null || mc.player == null) {
            return;
        }

        // Taken as a copy once, so measuring and drawing both use the same sequence.
        List<Boolean> sequence = handler.getCurrentSequence();
        if (sequence.isEmpty()) {
            return;
        }

        // The joined text is built only to measure its width for centring. The loop below draws
        // the same characters piece by piece.
        StringBuilder display = new StringBuilder();
        for (int i = 0; i < sequence.size(); i++) {
            if (i > 0) {
                display.append("-");
            }
            display.append(sequence.get(i) ? "R" : "L");
        }

        String text = display.toString();

        // Position in the center above hotbar
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        int textWidth = mc.font.width(text);

        // For example, a screen width of 320 and a text width of 30 give x = 145.
        int x = (screenWidth - textWidth) / 2;
        // The text sits 55 scaled pixels above the bottom edge.
        int y = screenHeight - 55;

        // Draw character by character with respective colors
        int currentX = x;
        for (int i = 0; i < sequence.size(); i++) {
            // Draw dash
            if (i > 0) {
                graphics.drawString(mc.font, "-", currentX, y, DASH_COLOR, true);
                currentX += mc.font.width("-");
            }

            // Draw L/R with corresponding color
            String letter = sequence.get(i) ? "R" : "L";
            int color = sequence.get(i) ? RIGHT_CLICK_COLOR : LEFT_CLICK_COLOR;
            graphics.drawString(mc.font, letter, currentX, y, color, true);
            currentX += mc.font.width(letter);
        }
    }
}
