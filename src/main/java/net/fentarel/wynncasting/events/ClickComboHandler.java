/*
 * Turns left and right clicks made while holding a StaffItem into a binary number and sends it as
 * a quick cast slot. Clicks come in through onLeftClick and onRightClick. If there is no player, a
 * screen is open or the main hand holds no staff, they reset and refuse; otherwise the click is
 * appended to the singleton's shared sequence. A combo ends when addClick reaches the maximum
 * length or when tick() sees the timeout pass. evaluateAndExecute then converts the sequence,
 * sends the slot if it is within the limit, and resets on every path.
 */
package net.fentarel.wynncasting.events;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import java.util.ArrayList;
import java.util.List;

import net.fentarel.wynncasting.WynnCastingClientConfig;
import net.fentarel.wynncasting.WynnCastingMod;
import net.fentarel.wynncasting.util.SoundHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClickComboHandler {
    private static final ClickComboHandler INSTANCE = new ClickComboHandler();

    /**
     * These settings are read once when the class loads, so later config edits are not seen by
     * these constants.
     */
    private static final long COMBO_TIMEOUT_MS = WynnCastingClientConfig.CONFIG.comboTimeoutMs.get();
    private static final int MIN_COMBO_LENGTH = WynnCastingClientConfig.CONFIG.minComboLength.get();
    private static final int MAX_COMBO_LENGTH = WynnCastingClientConfig.CONFIG.maxComboLength.get();
    private static final int MAX_QUICK_CAST_SLOT = WynnCastingClientConfig.CONFIG.maxQuickCastSlot.get();

    // Combo Tracking
    private final List<Boolean> clickSequence = new ArrayList<>();
    /**
     * Holds the millisecond time of the last accepted click, or 0 while idle.
     */
    private long lastClickTime = 0;
    private boolean isTracking = false;

    // Singleton constructor
    private ClickComboHandler() {}

    public static ClickComboHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true only when the click was taken into the combo, which lets the caller cancel the
     * normal attack or use.
     */
    public boolean onLeftClick() {
        if (!shouldProcess()) return false;
        addClick(false);
        return true;
    }

    public boolean onRightClick() {
        if (!shouldProcess()) return false;
        addClick(true);
        return true;
    }

    private boolean shouldProcess() {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        // Resetting here drops a partial combo, so clicks made before and after a screen opens
        // never join into one combo.
        if (player == null || mc.screen != null) {
            reset();
            return false;
        }

        if (!isHoldingValidItem(player)) {
            reset();
            return false;
        }

        return true;
    }

    public boolean isHoldingValidItem(Player player) {
        ItemStack mainHandItem = player.getMainHandItem();

        if (mainHandItem.isEmpty()) {
            return false;
        }

        return mainHandItem.getItem() instanceof StaffItem;
    }

    private void addClick(boolean isRightClick) {
        long currentTime = System.currentTimeMillis();

        // Check timeout
        if (isTracking && (currentTime - lastClickTime) > COMBO_TIMEOUT_MS) {
            // A stale combo is dropped without being evaluated. With an 800 ms timeout, a last
            // click at 1000 and a new one at 1900 give a gap of 900, so the old clicks are cleared
            // before the new one is added.
            reset();
        }

        // Starts/continues tracking
        isTracking = true;
        lastClickTime = currentTime;
        clickSequence.add(isRightClick);

        SoundHelper.playClickSound();

        WynnCastingMod.LOGGER.debug("Click added: {} | Current sequence: {} | Binary: {}",
                isRightClick ? "RIGHT(1)" : "LEFT(0)",
                getSequenceString(),
                getBinaryString());

        // Check max length
        if (clickSequence.size() >= MAX_COMBO_LENGTH) {
            // At the default length of 4, the fourth click fires at once without waiting for the
            // timeout.
            evaluateAndExecute();
        }
    }

    public void tick() {
        // Skip if not tracking
        if (!isTracking || clickSequence.isEmpty()) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        // Check for timeout
        if ((currentTime - lastClickTime) > COMBO_TIMEOUT_MS) {
            // The timeout path handles combos shorter than the maximum; any that are shorter than
            // the minimum are discarded in evaluateAndExecute.
            evaluateAndExecute();
        }
    }

    private void evaluateAndExecute() {
        int length = clickSequence.size();

        // The sequence cannot grow past the maximum, because addClick evaluates and resets it at
        // that size; so in practice only the lower bound rejects.
        if (length < MIN_COMBO_LENGTH || length > MAX_COMBO_LENGTH) {
            WynnCastingMod.LOGGER.debug("Invalid combo length: {}", length);
            reset();
            return;
        }

        // Convert to decimal
        int decimalValue = convertToDecimal();

        WynnCastingMod.LOGGER.debug("Casting conversion completed. Sequence: {} | Binary: {} | Decimal: {} | Quick Cast Slot: {}",
                getSequenceString(),
                getBinaryString(),
                decimalValue,
                decimalValue);

        // Longer combos can exceed the limit; for example, six clicks reach 63, and values above
        // the limit are only logged.
        if (decimalValue <= MAX_QUICK_CAST_SLOT){
            executeQuickCast(decimalValue);
        }else{
            WynnCastingMod.LOGGER.debug("Quick cast slot {} exceeds max slot {}", decimalValue, MAX_QUICK_CAST_SLOT);
        }
        reset();
    }

    private int convertToDecimal() {
        // Convert binary to decimal (left = MSB, right = LSB)
        int result = 0;
        // The first click is the most significant bit. For L R L R (0101), i=1 adds 1<<2 = 4 and
        // i=3 adds 1<<0 = 1, giving 5, while an all-left combo gives 0.
        for (int i = 0; i < clickSequence.size(); i++) {
            if (clickSequence.get(i)) {
                int position = clickSequence.size() - 1 - i;
                result += (1 << position);
            }
        }
        return result;
    }

    private void executeQuickCast(int slot) {
        WynnCastingMod.LOGGER.debug("Executing Quick Cast slot: {}", slot);

        SoundHelper.playComboExecuteSound();

        // The slot value is passed through unchanged, including 0 from all-left combos.
        QuickCastSender.sendQuickCast(slot);
    }

    /**
     * Returns the handler to idle, which makes tick() return early until the next accepted click.
     */
    public void reset() {
        clickSequence.clear();
        isTracking = false;
        lastClickTime = 0;
    }

    private String getSequenceString() {
        StringBuilder sb = new StringBuilder();
        for (Boolean click : clickSequence) {
            sb.append(click ? "R" : "L");
        }
        return sb.toString();
    }

    private String getBinaryString() {
        StringBuilder sb = new StringBuilder();
        for (Boolean click : clickSequence) {
            sb.append(click ? "1" : "0");
        }
        return sb.toString();
    }

    public boolean isTracking() {
        return isTracking;
    }

    public int getSequenceLength() {
        return clickSequence.size();
    }

    public List<Boolean> getCurrentSequence() {
        // Returns a copy, so callers cannot change the handler's own list.
        return new ArrayList<>(clickSequence);
    }
}
