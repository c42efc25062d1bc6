// Stand-in for Minecraft's registry Holder: gives the value it holds.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
