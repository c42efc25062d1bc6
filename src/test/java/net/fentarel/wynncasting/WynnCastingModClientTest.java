/*
 * Drives the mod's client side through the stub host and checks what it sends, plays and draws.
 * Main.load builds the mod once, and each test then posts attack and use key events and client
 * ticks on the game bus. It renders the HUD layers into a GuiGraphics and compares the packets in
 * PacketDistributor.SENT, the sounds the sound manager kept and the strings drawn. The Minecraft
 * instance, the packet list and the sound list are static and shared by all tests, so clear resets
 * them first. Timeouts are tested with real sleeps past the configured combo timeout.
 */
package net.fentarel.wynncasting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.network.casting.QuickCastPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WynnCastingModClientTest {
    private static final Minecraft MC = Minecraft.getInstance();
    private static final ItemStack STAFF = new ItemStack(new StaffItem());
    /**
     * The 100 ms margin makes sure each sleep ends after the timeout, not on it.
     */
    private static final long PAST_TIMEOUT = WynnCastingClientConfig.CONFIG.comboTimeoutMs.get() + 100;

    @BeforeAll
    static void loadMod() {
        // This runs only once per class because the mod's listeners go onto the static game bus,
        // and loading again would register them a second time.
        Main.load();
    }

    @BeforeEach
    void clear() {
        // A click with a screen open clears what an earlier test left of a combo.
        MC.screen = new Screen();
        clicks("L");
        MC.screen = null;
        // A test may leave another item in the hand, so the staff is put back each time.
        MC.player.mainHand = STAFF;
        // Both lists only ever grow, so without clearing they would still hold the packets and
        // sounds of earlier tests.
        PacketDistributor.SENT.clear();
        MC.getSoundManager().played.clear();
    }

    /** Fires the attack (L) or use (R) key for each letter; true when the mod took every click. */
    private static boolean clicks(String keys) {
        boolean taken = true;
        for (char key : keys.toCharArray()) {
            // The bus gives back the posted event, and a cancelled event means the mod took that
            // click. With &=, one click not being taken does not stop the rest from being posted.
            taken &= NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(key == 'L')).isCanceled();
        }
        return taken;
    }

    private static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static List<String> frame() {
        GuiGraphics graphics = new GuiGraphics();
        Main.draw(graphics);
        return graphics.drawn;
    }

    @Test
    void rightLeftRightRightCastsSlotEleven() {
        assertTrue(clicks("RLRR"));
        assertEquals(List.of(new QuickCastPacket(11)), PacketDistributor.SENT);
        SoundEvent click = SoundEvents.UI_BUTTON_CLICK.value();
        // Each of the four clicks plays the button click, and the finished combo adds the arrow
        // hit sound after them.
        assertEquals(List.of(click, click, click, click, SoundEvents.ARROW_HIT_PLAYER),
                MC.getSoundManager().played.stream().map(SimpleSoundInstance::sound).toList());
    }

    @Test
    void clicksWithoutAStaffOrWithAScreenOpenAreNotTakenAndClearTheCombo() {
        // Three blocking states are tried in turn: an empty hand, an item that is not a staff, and
        // an open screen.
        List<Runnable> blocks = List.of(() -> MC.player.mainHand = ItemStack.EMPTY,
                () -> MC.player.mainHand = new ItemStack(new Item()), () -> MC.screen = new Screen());
        for (Runnable block : blocks) {
            assertTrue(clicks("RL"));
            block.run();
            assertFalse(clicks("R"));
            assertFalse(clicks("L"));
            MC.screen = null;
            MC.player.mainHand = STAFF;
            // Once the state is restored the HUD is still empty, so the RL combo was dropped and
            // not just hidden.
            assertEquals(List.of(), frame());
        }
        assertEquals(List.of(), PacketDistributor.SENT);
    }

    @Test
    void comboTimesOut() throws InterruptedException {
        clicks("RL");
        tick();
        // The three strings are R, the dash and L.
        assertEquals(3, frame().size());
        Thread.sleep(PAST_TIMEOUT);
        // The combo is cleared by this tick, because it comes after the timeout.
        tick();
        assertEquals(List.of(), frame());
        assertEquals(List.of(), PacketDistributor.SENT);

        // A click after the timeout, before any tick, starts a new combo.
        clicks("R");
        Thread.sleep(PAST_TIMEOUT);
        clicks("LLLR");
        assertEquals(List.of(new QuickCastPacket(1)), PacketDistributor.SENT);
    }

    @Test
    void hudDrawsTheComboCentredAboveTheHotbar() {
        assertEquals(List.of(), frame());
        // Each piece starts where the one before it ended, at 204, 204 + 6 = 210 and 216, because
        // the stub font is 6 pixels per character.
        clicks("RL");
        // "R-L" is 18 wide on the 427 x 240 window: x = (427 - 18) / 2, y = 240 - 55.
        assertEquals(List.of("\"R\" at 204,185 colour ffff5555", "\"-\" at 210,185 colour ffaaaaaa",
                "\"L\" at 216,185 colour ff55ff55"), frame());
    }
}
