// Stand-in for Minecraft's custom packet payload type.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
