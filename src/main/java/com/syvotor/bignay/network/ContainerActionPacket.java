/*
 * Carries a sort or transfer request from the client to the server and applies it to the sender's
 * open menu. The codec writes the action ordinal and then a count-prefixed list of integers.
 * handle then picks two slot groups from the menu: the player's storage rows and the menu's own
 * slots. It either sorts one group or moves stacks between the two. sort merges equal stacks,
 * orders them by the packet's list and writes them back; move tops up matching stacks before it
 * fills empty slots.
 */
package com.syvotor.bignay.network;

import com.syvotor.bignay.client.containers.ContainerButtons;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * order lists item registry ids in the wanted order; only the two sort actions read it.
 */
public record ContainerActionPacket(ContainerButtons.Action action, List<Integer> order) implements CustomPacketPayload {

    public static final Type<ContainerActionPacket> TYPE =
            new Type<>(ResourceLocation.tryBuild("bignay", "container_action"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ContainerActionPacket> CODEC = StreamCodec.of(
            (buf, packet) -> {
                // The wire layout is the action ordinal, then the list size, then each id, all as
                // VarInts; the reader consumes them in this same order.
                buf.writeVarInt(packet.action().ordinal());
                buf.writeVarInt(packet.order().size());
                packet.order().forEach(buf::writeVarInt);
            },
            buf -> {
                // The ordinal indexes Action.values(), so both sides need the same enum constant
                // order.
                ContainerButtons.Action action = ContainerButtons.Action.values()[buf.readVarInt()];
                List<Integer> order = new ArrayList<>();
                // Reads exactly as many ids as the size prefix gave; a prefix of zero yields an
                // empty list.
                for (int i = buf.readVarInt(); i > 0; i--) {
                    order.add(buf.readVarInt());
                }
                return new ContainerActionPacket(action, order);
            }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ContainerActionPacket packet, CustomPayloadEvent.Context context) {
        // getSender is null when no server player sent the payload; nothing is changed then, but
        // the packet is still marked handled.
        ServerPlayer player = context.getSender();
        if (player != null) {
            AbstractContainerMenu menu = player.containerMenu;
            // Inventory slots 9 to 35 are the three storage rows, so the hotbar, armour and
            // offhand are never sorted or moved.
            List<Slot> inventory = slots(menu, slot -> slot.container instanceof Inventory
                    && slot.getContainerSlot() >= 9 && slot.getContainerSlot() <= 35);
            // Every slot not backed by the player inventory or a result container counts as the
            // container side, so output slots are never filled or emptied.
            List<Slot> container = slots(menu, slot -> !(slot.container instanceof Inventory || slot.container instanceof ResultContainer));
            switch (packet.action()) {
                case SORT_INVENTORY -> sort(inventory, packet.order());
                case SORT_CONTAINER -> sort(container, packet.order());
                case TRANSFER_TO_CONTAINER -> move(inventory, container);
                case TRANSFER_TO_INVENTORY -> move(container, inventory);
            }
            // Sends the edited slots back to the client; without this the client keeps showing the
            // old layout.
            menu.broadcastChanges();
        }
        context.setPacketHandled(true);
    }

    private static List<Slot> slots(AbstractContainerMenu menu, Predicate<Slot> filter) {
        return menu.slots.stream().filter(filter).toList();
    }

    /**
     * Works in three passes: pull every stack into merged, order merged, then write it back from
     * the first slot on. For example, 40 and 40 sticks become one entry of 80, written back as 64
     * and 16.
     */
    private static void sort(List<Slot> slots, List<Integer> order) {
        List<ItemStack> merged = new ArrayList<>();
        for (Slot slot : slots) {
            ItemStack stack = slot.getItem();
            if (stack.isEmpty()) continue;
            // Equal item and components share one merged entry, whose count may exceed the stack
            // limit; the copy keeps the slot's own stack out of merged before the slot is emptied.
            merged.stream().filter(s -> ItemStack.isSameItemSameComponents(s, stack)).findFirst()
                    .ifPresentOrElse(s -> s.grow(stack.getCount()), () -> merged.add(stack.copy()));
            slot.set(ItemStack.EMPTY);
        }
        merged.sort(Comparator.comparingInt(stack -> {
            int id = BuiltInRegistries.ITEM.getId(stack.getItem());
            int index = order.indexOf(id);
            // Ids found in order sort by their position there; the rest follow all listed ones,
            // ordered by registry id. With an order of size 3, a listed id at index 1 gets key 1
            // and an unlisted id 5 gets key 8.
            return index < 0 ? order.size() + id : index;
        }));
        int next = 0;
        for (ItemStack stack : merged) {
            // next is shared across stacks, so each item starts in the slot after the last one
            // written; split takes at most that slot's limit and shrinks the merged entry.
            while (!stack.isEmpty() && next < slots.size()) {
                Slot slot = slots.get(next++);
                slot.set(stack.split(slot.getMaxStackSize(stack)));
            }
        }
    }

    /**
     * Each source stack is edited in place and written back to its slot only after both passes
     * over the targets.
     */
    private static void move(List<Slot> from, List<Slot> to) {
        for (Slot source : from) {
            ItemStack stack = source.getItem();
            for (Slot target : to) {
                ItemStack existing = target.getItem();
                if (!stack.isEmpty() && ItemStack.isSameItemSameComponents(stack, existing)) {
                    // Room is the target's limit minus what it holds, so full targets give zero
                    // and are skipped. Ten sticks meeting 60 sticks with a limit of 64 move 4 and
                    // keep 6.
                    int amount = Math.min(stack.getCount(), target.getMaxStackSize(existing) - existing.getCount());
                    if (amount > 0) {
                        existing.grow(amount);
                        stack.shrink(amount);
                        target.setChanged();
                    }
                }
            }
            // The remainder goes to empty, accepting slots only after existing stacks are topped
            // up, so partial stacks fill first.
            for (Slot target : to) {
                if (!stack.isEmpty() && !target.hasItem() && target.mayPlace(stack)) {
                    target.set(stack.split(target.getMaxStackSize(stack)));
                }
            }
            // Writes back the leftover, or EMPTY when everything moved.
            source.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        }
    }
}
