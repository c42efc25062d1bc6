// Stand-in for Iron's Spells 'n Spellbooks' quick-cast packet: the slot to cast.
package io.redspace.ironsspellbooks.network.casting;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record QuickCastPacket(int slot) implements CustomPacketPayload {
}
