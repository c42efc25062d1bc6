// Stand-in for Minecraft's SoundEvents: the two sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    private static final SoundEvent BUTTON_CLICK = new SoundEvent("minecraft:ui.button.click");
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = () -> BUTTON_CLICK;
    public static final SoundEvent ARROW_HIT_PLAYER = new SoundEvent("minecraft:entity.arrow.hit_player");
}
