// Stand-in for the host (Minecraft): a render pipeline is only a name here, as nothing is rendered.
package com.mojang.blaze3d.pipeline;

public final class RenderPipeline {
	private final String name;

	public RenderPipeline(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
