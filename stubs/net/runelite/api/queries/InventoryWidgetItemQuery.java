// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.queries;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;

// Finds the inventory items that match every condition set.
public class InventoryWidgetItemQuery
{
    private Collection<Integer> ids;
    private Integer quantity;

    public InventoryWidgetItemQuery idEquals(Collection<Integer> ids)
    {
        this.ids = ids;
        return this;
    }

    public InventoryWidgetItemQuery quantityEquals(int quantity)
    {
        this.quantity = quantity;
        return this;
    }

    public Results result(Client client)
    {
        Widget inventory = client.getWidget(WidgetInfo.INVENTORY);
        if (inventory == null)
        {
            return new Results(List.of());
        }
        return new Results(inventory.getWidgetItems().stream()
            .filter(item -> ids == null || ids.contains(item.getId()))
            .filter(item -> quantity == null || item.getQuantity() == quantity)
            .collect(Collectors.toList()));
    }

    public static class Results
    {
        private final List<WidgetItem> items;

        Results(List<WidgetItem> items)
        {
            this.items = items;
        }

        public WidgetItem first()
        {
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
