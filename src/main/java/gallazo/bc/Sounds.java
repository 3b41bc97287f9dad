/*
 * Maps three villager sounds to a Bukkit Sound across server versions by trying the newer constant
 * name first, falling back to the older one, and caching the result on each enum constant.
 */
package gallazo.bc;

import org.bukkit.Sound;

public enum Sounds {

    VILLAGER_IDLE("VILLAGER_IDLE", 191, "VILLAGER_IDLE", 191, "VILLAGER_IDLE", "ENTITY_VILLAGER_AMBIENT"),
    VILLAGER_NO("VILLAGER_NO", 192, "VILLAGER_NO", 192, "VILLAGER_NO", "ENTITY_VILLAGER_NO"),
    VILLAGER_YES("VILLAGER_YES", 193, "VILLAGER_YES", 194, "VILLAGER_YES", "ENTITY_VILLAGER_YES");
    
    private String pre19sound;
    private String post19sound;
    private Sound resolvedSound = null;

    /**
     * Only the last two arguments are kept, as the older and newer Sound constant names.
     */
    private Sounds(final String name, final int ordinal, final String preName, final int preId, final String pre19sound, final String post19sound) {
    	this.pre19sound = pre19sound;
        this.post19sound = post19sound;
    }
    
    /**
     * After one successful lookup the cached Sound is returned directly; if neither name exists,
     * the fallback's IllegalArgumentException reaches the caller and nothing is cached.
     */
    public Sound bukkitSound() {
        if (resolvedSound != null) {
            return resolvedSound;
        }
        // Prefer the newer sound name, fall back to the old one on servers that lack it
        try {
            return resolvedSound = Sound.valueOf(this.post19sound);
        } catch (final IllegalArgumentException error) {
            return resolvedSound = Sound.valueOf(this.pre19sound);
        }
    }

}
