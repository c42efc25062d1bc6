// Stand-in for NeoForge's PacketDistributor and the connection to the game's server: prints each packet and keeps it in a list.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PacketDistributor {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        System.out.println("  packet to server " + payload);
        SENT.add(payload);
        SENT.addAll(List.of(payloads));
    }
}
