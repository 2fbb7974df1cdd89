// Stand-in for the context Forge hands to a mod's constructor.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
    public void getModEventBus() {
    }
}
