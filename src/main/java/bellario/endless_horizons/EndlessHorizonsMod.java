/*
 * Boots the mod. The constructor hooks six deferred registers (sounds, blocks, items, tabs, mob
 * effects and menus) onto the mod bus and adds one listener for network payloads. Nothing is
 * created on the spot: each entry is built later, when the loader fires the matching registry or
 * payload event. registerNetworking then binds eighteen payload types that go to the server and
 * one menu-state type that goes both ways, each to its own type id, codec and handler.
 */
package bellario.endless_horizons;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import bellario.endless_horizons.init.EndlessHorizonsModBlocks;
import bellario.endless_horizons.init.EndlessHorizonsModItems;
import bellario.endless_horizons.init.EndlessHorizonsModMenus;
import bellario.endless_horizons.init.EndlessHorizonsModMobEffects;
import bellario.endless_horizons.init.EndlessHorizonsModSounds;
import bellario.endless_horizons.init.EndlessHorizonsModTabs;
import bellario.endless_horizons.network.AmuletButtonMessage;
import bellario.endless_horizons.network.BlpageButtonMessage;
import bellario.endless_horizons.network.CorruptionstButtonMessage;
import bellario.endless_horizons.network.DashGuideButtonMessage;
import bellario.endless_horizons.network.DashGuidepage1ButtonMessage;
import bellario.endless_horizons.network.EndlessStButtonMessage;
import bellario.endless_horizons.network.HomestButtonMessage;
import bellario.endless_horizons.network.Itemspage1ButtonMessage;
import bellario.endless_horizons.network.ItemspageButtonMessage;
import bellario.endless_horizons.network.KebaButtonMessage;
import bellario.endless_horizons.network.LlpageButtonMessage;
import bellario.endless_horizons.network.MenuStateUpdateMessage;
import bellario.endless_horizons.network.MusicDiscPague1ButtonMessage;
import bellario.endless_horizons.network.PillagerstButtonMessage;
import bellario.endless_horizons.network.PrimordialstButtonMessage;
import bellario.endless_horizons.network.QuickLButtonMessage;
import bellario.endless_horizons.network.SpectralShButtonMessage;
import bellario.endless_horizons.network.StrButtonMessage;
import bellario.endless_horizons.network.StructurePage1ButtonMessage;

/**
 * The mod's entry point. Each init class's REGISTRY is registered on the mod bus here, which fills it
 * when the host fires the registry events.
 */
@Mod("endless_horizons")
public class EndlessHorizonsMod {
	/**
	 * The loader builds this class once and hands it the mod's own event bus. The order of the
	 * register calls below does not decide which registry fills first. The game fires block
	 * registration before item registration, and that is what lets the item supplier for
	 * steveofplush call the block holder's get().
	 */
	public EndlessHorizonsMod(IEventBus modEventBus) {
		EndlessHorizonsModSounds.REGISTRY.register(modEventBus);
		EndlessHorizonsModBlocks.REGISTRY.register(modEventBus);
		EndlessHorizonsModItems.REGISTRY.register(modEventBus);
		EndlessHorizonsModTabs.REGISTRY.register(modEventBus);
		EndlessHorizonsModMobEffects.REGISTRY.register(modEventBus);
		EndlessHorizonsModMenus.REGISTRY.register(modEventBus);
		// Registered by event class. registerNetworking runs once, when the mod bus fires
		// RegisterPayloadHandlersEvent, which happens after this constructor has returned.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, EndlessHorizonsMod::registerNetworking);
	}

	/**
	 * Button messages travel to the server only. Menu state travels both ways.
	 */
	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every payload below is registered under version "1". Client and server compare this
		// version when they connect, so it is the string to change when the payload set or a codec
		// layout changes.
		PayloadRegistrar registrar = event.registrar("1");
		// Each line binds one type id to its codec and its handler. The handler receives the
		// decoded message and a context whose player is the sender, and each type id must be
		// distinct across the mod.
		registrar.playToServer(DashGuideButtonMessage.TYPE, DashGuideButtonMessage.STREAM_CODEC, DashGuideButtonMessage::handleData);
		registrar.playToServer(StrButtonMessage.TYPE, StrButtonMessage.STREAM_CODEC, StrButtonMessage::handleData);
		registrar.playToServer(HomestButtonMessage.TYPE, HomestButtonMessage.STREAM_CODEC, HomestButtonMessage::handleData);
		registrar.playToServer(EndlessStButtonMessage.TYPE, EndlessStButtonMessage.STREAM_CODEC, EndlessStButtonMessage::handleData);
		registrar.playToServer(CorruptionstButtonMessage.TYPE, CorruptionstButtonMessage.STREAM_CODEC, CorruptionstButtonMessage::handleData);
		registrar.playToServer(PillagerstButtonMessage.TYPE, PillagerstButtonMessage.STREAM_CODEC, PillagerstButtonMessage::handleData);
		registrar.playToServer(PrimordialstButtonMessage.TYPE, PrimordialstButtonMessage.STREAM_CODEC, PrimordialstButtonMessage::handleData);
		registrar.playToServer(ItemspageButtonMessage.TYPE, ItemspageButtonMessage.STREAM_CODEC, ItemspageButtonMessage::handleData);
		registrar.playToServer(MusicDiscPague1ButtonMessage.TYPE, MusicDiscPague1ButtonMessage.STREAM_CODEC, MusicDiscPague1ButtonMessage::handleData);
		registrar.playToServer(KebaButtonMessage.TYPE, KebaButtonMessage.STREAM_CODEC, KebaButtonMessage::handleData);
		registrar.playToServer(BlpageButtonMessage.TYPE, BlpageButtonMessage.STREAM_CODEC, BlpageButtonMessage::handleData);
		registrar.playToServer(DashGuidepage1ButtonMessage.TYPE, DashGuidepage1ButtonMessage.STREAM_CODEC, DashGuidepage1ButtonMessage::handleData);
		registrar.playToServer(QuickLButtonMessage.TYPE, QuickLButtonMessage.STREAM_CODEC, QuickLButtonMessage::handleData);
		registrar.playToServer(LlpageButtonMessage.TYPE, LlpageButtonMessage.STREAM_CODEC, LlpageButtonMessage::handleData);
		registrar.playToServer(AmuletButtonMessage.TYPE, AmuletButtonMessage.STREAM_CODEC, AmuletButtonMessage::handleData);
		registrar.playToServer(SpectralShButtonMessage.TYPE, SpectralShButtonMessage.STREAM_CODEC, SpectralShButtonMessage::handleData);
		registrar.playToServer(StructurePage1ButtonMessage.TYPE, StructurePage1ButtonMessage.STREAM_CODEC, StructurePage1ButtonMessage::handleData);
		registrar.playToServer(Itemspage1ButtonMessage.TYPE, Itemspage1ButtonMessage.STREAM_CODEC, Itemspage1ButtonMessage::handleData);
		// Unlike the lines above, this registration covers both directions, so handleData is
		// reached from client-sent and server-sent messages alike.
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
