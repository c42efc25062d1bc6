package net.fentarel.wynncasting.events;

import io.redspace.ironsspellbooks.network.casting.QuickCastPacket;

import net.fentarel.wynncasting.WynnCastingMod;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Handles sending quick cast packets to the server.
 * Uses Iron's Spells QuickCastPacket to execute spells.
 */
@OnlyIn(Dist.CLIENT)
public class QuickCastSender {

    /**
     * Sends a quick cast packet to the server
     * @param slot The quick cast slot (0-indexed)
     */
    public static void sendQuickCast(int slot) {
        // Failures are logged rather than thrown, so click handling continues and the caller still
        // resets the combo.
        try {
            PacketDistributor.sendToServer(new QuickCastPacket(slot));
        } catch (Exception e) {
            WynnCastingMod.LOGGER.error("Failed to send quick cast packet for slot: {}", slot, e);
        }
    }
}
