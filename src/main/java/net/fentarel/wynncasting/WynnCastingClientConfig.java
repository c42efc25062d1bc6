/*
 * Defines the client-side settings for click combos as a NeoForge config spec. The static block
 * runs the private constructor through Builder.configure, which returns the populated instance and
 * the finished spec together. Entries are grouped into "general" and "feedback" sections by
 * push/pop pairs, and callers read current values with get() on the CONFIG handles.
 */
package net.fentarel.wynncasting;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class WynnCastingClientConfig {

    public static final ModConfigSpec SPEC;
    public static final WynnCastingClientConfig CONFIG;

    static {
        // configure hands the builder to the constructor and then builds the spec, so CONFIG's
        // value handles and SPEC come from one definition.
        final Pair<WynnCastingClientConfig, ModConfigSpec> pair = new ModConfigSpec.Builder()
                .configure(WynnCastingClientConfig::new);
        CONFIG = pair.getLeft();
        SPEC = pair.getRight();
    }

    public final ModConfigSpec.IntValue comboTimeoutMs;
    public final ModConfigSpec.IntValue minComboLength;
    public final ModConfigSpec.IntValue maxComboLength;
    public final ModConfigSpec.IntValue maxQuickCastSlot;
    public final ModConfigSpec.BooleanValue showOverlay;
    public final ModConfigSpec.BooleanValue playSound;

    private WynnCastingClientConfig(ModConfigSpec.Builder builder) {
        builder.comment("Click Combo Quick Cast Configuration")
                .push("general");

        comboTimeoutMs = builder.comment("Time in milliseconds before a combo times out and is evaluated/reset (1000 = 1 sec)")
                .defineInRange("comboTimeoutMs", 800, 200, 5000);

        // This range is checked on its own, apart from maxComboLength's range of 3 to 6.
        minComboLength = builder.comment("Minimum number of clicks to form a valid combo")
                .defineInRange("minComboLength", 4, 2, 4);

        maxComboLength = builder.comment("Maximum number of clicks in a combo (will auto-execute at this length)")
                .defineInRange("maxComboLength", 4, 3, 6);

        // A combo's slot is its clicks read as a binary number, so four clicks reach at most RRRR
        // = 1111 = 15, the default here.
        maxQuickCastSlot = builder.comment("Maximum quick cast slot. Combos exceeding this will be ignored.")
                .defineInRange("maxQuickCastSlot", 15, 1, 30);

        // pop closes "general" so the entries below are placed under "feedback".
        builder.pop();

        builder.comment("Visual and Audio Settings")
                .push("feedback");

        showOverlay = builder.comment("Show an overlay displaying the current combo sequence")
                .define("showOverlay", true);

        playSound = builder.comment("Play the original Wynncraft casting sounds")
                .define("playSound", true);

        builder.pop();
    }
}
