// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP;
}
