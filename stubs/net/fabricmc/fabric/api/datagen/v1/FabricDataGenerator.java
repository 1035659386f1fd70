package net.fabricmc.fabric.api.datagen.v1;

/** Stand-in for Fabric API's FabricDataGenerator: the stand-in has no data providers, so a run writes nothing. */
public final class FabricDataGenerator {
}
