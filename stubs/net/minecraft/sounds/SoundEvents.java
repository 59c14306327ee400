// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Identifier ITEM_PICKUP = Identifier.withDefaultNamespace("entity.item.pickup");
}
