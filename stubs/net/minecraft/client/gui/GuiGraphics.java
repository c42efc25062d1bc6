// Stand-in for Minecraft's GUI renderer: prints each string drawn and keeps it in a list.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        String line = String.format("\"%s\" at %d,%d colour %08x", text, x, y, color);
        System.out.println("  draw " + line);
        drawn.add(line);
        return x + font.width(text);
    }
}
