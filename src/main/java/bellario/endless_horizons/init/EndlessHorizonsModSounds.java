/*
 * Registers the mod's sound events under the "endless_horizons" namespace, each holder creating a
 * variable-range SoundEvent whose location path repeats its registry name. The events are created
 * when REGISTRY is attached to the mod event bus and registration runs, and the audio each one
 * plays is looked up from the mod's sound definitions by that same name. Variable-range events
 * have no fixed hearing distance, so how far a sound carries follows the volume it is played at.
 */
package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EndlessHorizonsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "endless_horizons");
	/**
	 * The registry name and the ResourceLocation path are kept identical; if they differed, the
	 * event would be registered under one id while pointing at a different sound location.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH = REGISTRY.register("dash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "dash")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEALINGSOUND = REGISTRY.register("healingsound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "healingsound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RUN = REGISTRY.register("run", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "run")));
	/**
	 * Hyphens are valid in resource paths, so "alpha-volume_beta" is a legal id even though the
	 * field name turns the hyphen into an underscore.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ALPHA_VOLUME_BETA = REGISTRY.register("alpha-volume_beta", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "alpha-volume_beta")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_OUT = REGISTRY.register("shield_out", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "shield_out")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHIELD_PUT = REGISTRY.register("shield_put", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "shield_put")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEAL_OUT = REGISTRY.register("heal_out", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "heal_out")));
	public static final DeferredHolder<SoundEvent, SoundEvent> UNDERWATERALPHA = REGISTRY.register("underwateralpha", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "underwateralpha")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPEED_OUT = REGISTRY.register("speed_out", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "speed_out")));
	public static final DeferredHolder<SoundEvent, SoundEvent> UPDRAFT1 = REGISTRY.register("updraft1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "updraft1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RUN1 = REGISTRY.register("run1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("endless_horizons", "run1")));
}
