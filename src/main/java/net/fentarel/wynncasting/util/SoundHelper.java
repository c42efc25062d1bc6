package net.fentarel.wynncasting.util;

import net.fentarel.wynncasting.WynnCastingClientConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Helper for playing UI sounds
 */
@OnlyIn(Dist.CLIENT)
public class SoundHelper {

    /**
     * Play a click sound, if sounds are enabled in the config
     */
    public static void playClickSound() {
        // The setting is read on every call, so a change applies to the next sound.
        if (!WynnCastingClientConfig.CONFIG.playSound.get()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // forUI takes pitch before volume, so this plays at normal pitch and half volume, without
        // a position in the world.
        mc.getSoundManager().play(
                SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK.value(), 1.0F, 0.5F)
        );
    }

    /**
     * Play the combo execute sound, if sounds are enabled in the config
     */
    public static void playComboExecuteSound() {
        if (!WynnCastingClientConfig.CONFIG.playSound.get()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // Pitch 0.5, volume 0.8. This event is used directly, while the click sound's holder needs
        // value().
        mc.getSoundManager().play(
                SimpleSoundInstance.forUI(SoundEvents.ARROW_HIT_PLAYER, 0.5F, 0.8F)
        );
    }
}
