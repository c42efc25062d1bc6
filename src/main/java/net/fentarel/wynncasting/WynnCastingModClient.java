package net.fentarel.wynncasting;

import net.fentarel.wynncasting.events.ClickComboHandler;
import net.fentarel.wynncasting.overlay.ClickComboOverlay;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-only entry point for the same mod id. Its constructor runs only on the physical client.
 */
@Mod(value = WynnCastingMod.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = WynnCastingMod.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WynnCastingModClient {
    public WynnCastingModClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Clicks and ticks are game bus events; the annotated methods below are on the mod bus.
        NeoForge.EVENT_BUS.addListener(WynnCastingModClient::onInteraction);
        NeoForge.EVENT_BUS.addListener(WynnCastingModClient::onClientTick);
    }

    /**
     * Receives client setup on the mod bus. It performs no work.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }

    /**
     * Attack is a left click and use a right click; a click taken into a combo does nothing else.
     */
    static void onInteraction(InputEvent.InteractionKeyMappingTriggered event) {
        ClickComboHandler handler = ClickComboHandler.getInstance();
        if (event.isAttack() ? handler.onLeftClick() : event.isUseItem() && handler.onRightClick()) {
            event.setCanceled(true);
        }
    }

    static void onClientTick(ClientTickEvent.Post event) {
        ClickComboHandler.getInstance().tick();
    }

    @SubscribeEvent
    static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
        event.registerAboveAll(WynnCastingMod.id("click_combo"), ClickComboOverlay.INSTANCE);
    }
}
