// Stand-in for the game client's main: loads the mod as NeoForge does on a client and replays its arguments as input.
package net.minecraft.client.main;

import java.util.List;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import net.fentarel.wynncasting.WynnCastingMod;
import net.fentarel.wynncasting.WynnCastingModClient;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    private static ModContainer container;
    private static List<LayeredDraw.Layer> layers;

    public static void load() {
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(WynnCastingMod.MODID);
        new WynnCastingMod(modBus, container);
        new WynnCastingModClient(container);
        EventBusSubscriber.Bus bus = WynnCastingModClient.class.getAnnotation(EventBusSubscriber.class).bus();
        (bus == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(WynnCastingModClient.class);
        modBus.post(new FMLClientSetupEvent());
        layers = modBus.post(new RegisterGuiLayersEvent()).layers;
        LocalPlayer player = new LocalPlayer();
        player.mainHand = new ItemStack(new StaffItem());
        Minecraft.getInstance().player = player;
    }

    public static void draw(GuiGraphics graphics) {
        for (LayeredDraw.Layer layer : layers) {
            layer.render(graphics, DeltaTracker.ZERO);
        }
    }

    /**
     * Minecraft's main parses launch options and starts the game. This one instead replays its
     * arguments: L or R posts a click, C opens the config screen, and any other argument is slept
     * as milliseconds.
     */
    public static void main(String[] args) throws InterruptedException {
        System.setProperty("org.slf4j.simpleLogger.log.net.fentarel", "debug");
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        System.setProperty("org.slf4j.simpleLogger.showThreadName", "false");
        load();
        Minecraft mc = Minecraft.getInstance();
        for (String input : args) {
            System.out.println("> " + input);
            if (input.equals("L") || input.equals("R")) {
                boolean taken = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(input.equals("L"))).isCanceled();
                System.out.println(taken ? "  click taken by the mod" : "  click not taken");
            } else if (input.equals("C")) {
                mc.screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, mc.screen);
                System.out.println("  config screen open");
            } else {
                Thread.sleep(Long.parseLong(input));
            }
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            draw(new GuiGraphics());
        }
    }
}
