// Stand-in for NeoForge's marker of side-only classes.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
