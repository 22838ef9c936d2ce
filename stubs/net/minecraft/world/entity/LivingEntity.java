// Stand-in for the host (Minecraft): a living entity and its active mob effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

	protected LivingEntity(Level level) {
		super(level);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces an existing instance and returns false; Minecraft updates it instead.
		return activeEffects.put(effect.getEffect().value(), effect) == null;
	}
}
