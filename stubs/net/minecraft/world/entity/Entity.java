// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final Component name;
    public Entity vehicle;
    public boolean alive = true;
    public double x;

    public Entity(Component name) {
        this.name = name;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isAlive() {
        return alive;
    }

    public float distanceTo(Entity other) {
        // Uses x only; the game measures 3D distance.
        return (float) Math.abs(x - other.x);
    }

    public Component getDisplayName() {
        return name;
    }
}
