// Stand-in for Minecraft's Player: what the main hand holds, which can be set.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public abstract class Player {
    public ItemStack mainHand = ItemStack.EMPTY;

    public ItemStack getMainHandItem() {
        return mainHand;
    }
}
