/*
 * Serves as the mod's common entry point. The constructor puts this instance on the game event bus
 * and registers the combo settings as client config, and id() builds resource locations in the
 * mod's namespace.
 */
package net.fentarel.wynncasting;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(WynnCastingMod.MODID)
public class WynnCastingMod {
    public static final String MODID = "wynncasting";
    public static final Logger LOGGER = LogUtils.getLogger();

    public WynnCastingMod(IEventBus modEventBus, ModContainer modContainer){
        NeoForge.EVENT_BUS.register(this);
        // The CLIENT type makes NeoForge load this spec as client-side config.
        modContainer.registerConfig(ModConfig.Type.CLIENT, WynnCastingClientConfig.SPEC);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    /**
     * For example, id("click_combo") yields wynncasting:click_combo.
     */
    public static ResourceLocation id(String path)
    {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
