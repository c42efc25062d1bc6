// Stand-in for Minecraft's sound manager: prints each sound it is asked to play and keeps it in a list.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> played = new ArrayList<>();

    public void play(SimpleSoundInstance sound) {
        System.out.println("  sound " + sound);
        played.add(sound);
    }
}
