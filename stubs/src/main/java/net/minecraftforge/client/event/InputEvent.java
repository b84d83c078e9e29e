// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** The attack or use key triggered an interaction; canceling stops it. */
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final KeyMapping keyMapping;
        private final boolean attack;
        private final InteractionHand hand;
        private boolean swingHand = true;

        public InteractionKeyMappingTriggered(KeyMapping keyMapping, boolean attack, InteractionHand hand) {
            this.keyMapping = keyMapping;
            this.attack = attack;
            this.hand = hand;
        }

        public boolean isAttack() {
            return attack;
        }

        public boolean isUseItem() {
            return !attack;
        }

        public void setSwingHand(boolean value) {
            swingHand = value;
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
