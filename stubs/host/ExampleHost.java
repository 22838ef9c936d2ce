/*
 * Stand-in for the host (Minecraft with NeoForge): a short example that plays the host's part. It finds the mod
 * through META-INF/neoforge.mods.toml and its @Mod class, constructs it, registers its @EventBusSubscriber
 * classes, fires the registry, payload, screen and creative-tab events and makes one player with a server side
 * and a client side. Then it reads one command a line from standard input; the README lists them.
 */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleHost {
	/**
	 * RegisterEvent is posted only for these six registries, in this order; NeoForge posts it for
	 * every registry.
	 */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ITEM, Registries.MENU, Registries.CREATIVE_MODE_TAB);
	private static final Map<ResourceLocation, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
	private static String modId;
	public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
	public final LocalPlayer player = new LocalPlayer(new Level(true));
	private int mouseX = -1, mouseY = -1;

	static {
		// The event bus logs through log4j; this host has no log4j setup of its own, so it uses log4j's simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/** Loads the mod once for this process, then makes a new player with nothing open. */
	public ExampleHost() throws Exception {
		synchronized (ExampleHost.class) {
			if (modId == null)
				loadMod();
		}
		new Connection(serverPlayer, player);
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().setScreen(null);
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.print(host.run(line));
			System.out.flush();
		}
	}

	private static void loadMod() throws Exception {
		URL toml = ExampleHost.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml.openStream()));
		if (!modIdLine.find())
			throw new IllegalStateException("No modId in " + toml);
		String id = modIdLine.group(1);
		Language.getInstance().load(id);
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		List<Class<?>> classes = new ArrayList<>();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id))
				type.getConstructor(IEventBus.class).newInstance(modBus);
		// Every annotated class is subscribed whatever side its @EventBusSubscriber names, so
		// client-only listeners are added too; NeoForge skips subscribers meant for the other
		// dist.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				for (Method method : type.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						subscribe(modBus, method, method.getParameterTypes()[0].asSubclass(Event.class));
		// Only three vanilla tabs exist here, so a mod tab can be ordered after, or add items to,
		// just these three; the game registers many more.
		Registry<CreativeModeTab> tabs = Registry.of(Registries.CREATIVE_MODE_TAB);
		tabs.register(CreativeModeTabs.BUILDING_BLOCKS.location(), CreativeModeTab.builder().title(Component.literal("Building Blocks")).build());
		tabs.register(CreativeModeTabs.FOOD_AND_DRINKS.location(), CreativeModeTab.builder().title(Component.literal("Food & Drinks")).build());
		tabs.register(CreativeModeTabs.TOOLS_AND_UTILITIES.location(), CreativeModeTab.builder().title(Component.literal("Tools & Utilities")).build());
		for (ResourceKey<? extends Registry<?>> registry : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		// A tab comes after the tabs it names in withTabsBefore.
		List<ResourceLocation> left = new ArrayList<>(tabs.keySet());
		while (!left.isEmpty()) {
			ResourceLocation next = left.stream().filter(tab -> TAB_CONTENTS.keySet().containsAll(tabs.getValue(tab).tabsBefore)).findFirst().orElse(left.get(0));
			left.remove(next);
			List<Item> items = new ArrayList<>();
			CreativeModeTab.Output output = item -> items.add(item.asItem());
			tabs.getValue(next).displayItemsGenerator.accept(new CreativeModeTab.ItemDisplayParameters(), output);
			modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, next), output));
			TAB_CONTENTS.put(next, items);
		}
		modId = id;
	}

	/** Each listener goes on the mod bus when its event is a mod bus event, else on the game bus. */
	private static <T extends Event> void subscribe(IEventBus modBus, Method method, Class<T> type) {
		SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
		IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
		bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), type, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Runs one command and returns what it prints. */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] words = line.trim().split("\\s+");
		Minecraft minecraft = Minecraft.getInstance();
		try {
			switch (words[0]) {
				case "" -> {
				}
				case "use" -> {
					Item item = value(Registries.ITEM, argument(words, 1), "item");
					// Both sides call use directly, client first; in the game the server's call
					// follows a packet from the client.
					item.use(player.level(), player, InteractionHand.MAIN_HAND);
					item.use(serverPlayer.level(), serverPlayer, InteractionHand.MAIN_HAND);
					out.append(screenLine());
				}
				case "open" -> {
					openMenu(value(Registries.MENU, argument(words, 1), "menu"), argument(words, 1));
					out.append(screenLine());
				}
				case "screen", "hover" -> {
					if (words[0].equals("hover")) {
						mouseX = Integer.parseInt(argument(words, 1));
						mouseY = Integer.parseInt(argument(words, 2));
					}
					GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
					if (minecraft.screen != null)
						minecraft.screen.render(graphics, mouseX, mouseY, 0);
					if (words[0].equals("hover"))
						out.append(graphics.tooltip == null ? "tooltip none\n" : "tooltip \"" + graphics.tooltip.getString() + "\"\n");
					else
						out.append(screenLine()).append(lines(graphics.drawn));
				}
				case "click" -> {
					int x = Integer.parseInt(argument(words, 1)), y = Integer.parseInt(argument(words, 2));
					if (minecraft.screen != null)
						minecraft.screen.mouseClicked(x, y, 0);
					out.append(screenLine());
				}
				case "key" -> {
					int key = Integer.parseInt(argument(words, 1));
					if (minecraft.screen != null)
						minecraft.screen.keyPressed(key, 0, 0);
					out.append(screenLine());
				}
				case "effect" -> {
					MobEffect effect = value(Registries.MOB_EFFECT, argument(words, 1), "mob effect");
					serverPlayer.addEffect(new MobEffectInstance(() -> effect));
					out.append("effect ").append(words[1]).append(" given\n");
				}
				case "hud" -> {
					GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
					NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
					out.append(graphics.drawn.isEmpty() ? "hud nothing drawn\n" : lines(graphics.drawn));
				}
				case "tabs" -> TAB_CONTENTS.forEach((id, items) -> {
					if (!id.getNamespace().equals(modId) && items.isEmpty())
						return;
					CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).getValue(id);
					Item icon = tab.icon.get().getItem();
					out.append("tab ").append(id).append(" \"").append(tab.title.getString()).append('"').append(icon == null ? "" : " icon " + Registry.of(Registries.ITEM).getKey(icon)).append('\n');
					for (Item item : items)
						out.append("  ").append(Registry.of(Registries.ITEM).getKey(item)).append(" \"").append(itemName(item)).append("\"\n");
				});
				case "registry" -> {
					ResourceKey<Registry<Object>> registry = ResourceKey.createRegistryKey(ResourceLocation.parse(argument(words, 1)));
					List<String> ids = Registry.of(registry).keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::toString).toList();
					if (ids.isEmpty())
						throw new IllegalArgumentException("no " + modId + " ids in registry " + words[1]);
					out.append(lines(ids));
				}
				case "play" -> out.append(play(value(Registries.SOUND_EVENT, argument(words, 1), "sound event")));
				default -> throw new IllegalArgumentException("unknown command " + words[0]);
			}
		} catch (IllegalArgumentException e) {
			out.append("error: ").append(e.getMessage()).append('\n');
		}
		return out.toString();
	}

	/** The server opens the menu for the player at the player's position, as a block or item would. */
	private void openMenu(MenuType<?> type, String name) {
		serverPlayer.openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal(name);
			}

			@Override
			public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player opener) {
				RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), opener.registryAccess());
				extraData.writeBlockPos(opener.blockPosition());
				return type.create(containerId, inventory, extraData);
			}
		}, extraData -> extraData.writeBlockPos(serverPlayer.blockPosition()));
	}

	/** The files a sound event plays, through its namespace's sounds.json. */
	private static String play(SoundEvent event) {
		ResourceLocation location = event.location();
		InputStream in = ExampleHost.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/sounds.json");
		JsonElement entry = in == null ? null : JsonParser.parseString(read(in)).getAsJsonObject().get(location.getPath());
		if (entry == null || !entry.getAsJsonObject().has("sounds"))
			return "plays nothing\n";
		StringBuilder out = new StringBuilder();
		for (JsonElement sound : entry.getAsJsonObject().getAsJsonArray("sounds")) {
			// Every entry is taken as a sound file; in Minecraft an entry whose type is event
			// names another sound event instead of a file.
			String name = sound.isJsonObject() ? ((JsonObject) sound).get("name").getAsString() : sound.getAsString();
			ResourceLocation file = name.contains(":") ? ResourceLocation.parse(name) : ResourceLocation.fromNamespaceAndPath(location.getNamespace(), name);
			String path = "assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg";
			out.append("plays ").append(path).append(ExampleHost.class.getClassLoader().getResource(path) == null ? " missing\n" : "\n");
		}
		return out.toString();
	}

	private static String itemName(Item item) {
		String id = item instanceof BlockItem blockItem ? "block." + Registry.of(Registries.BLOCK).getKey(blockItem.getBlock()) : "item." + Registry.of(Registries.ITEM).getKey(item);
		return Component.translatable(id.replace(':', '.')).getString();
	}

	private static String screenLine() {
		Screen screen = Minecraft.getInstance().screen;
		return "screen " + (screen == null ? "none" : screen.getClass().getSimpleName()) + "\n";
	}

	private static <T> T value(ResourceKey<? extends Registry<T>> registry, String id, String what) {
		T value = Registry.of(registry).getValue(ResourceLocation.parse(id));
		if (value == null)
			throw new IllegalArgumentException("unknown " + what + " " + id);
		return value;
	}

	private static String argument(String[] words, int index) {
		if (index >= words.length)
			throw new IllegalArgumentException(words[0] + " needs " + index + (index == 1 ? " argument" : " arguments"));
		return words[index];
	}

	private static String lines(List<String> lines) {
		return lines.stream().map(line -> line + "\n").reduce("", String::concat);
	}

	private static String read(InputStream in) {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
