// Stand-in for Iron's Spells 'n Spellbooks' staff item.
package io.redspace.ironsspellbooks.item.weapons;

import net.minecraft.world.item.Item;

public class StaffItem extends Item {
}
