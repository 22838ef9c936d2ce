package bellario.endless_horizons.item;

import net.minecraft.world.item.Item;

public class UnknownItem extends Item {
    public UnknownItem(Item.Properties properties) {
        // Overrides any stack size the caller set, so every instance stacks to 64.
        super(properties.stacksTo(64));
    }
}
