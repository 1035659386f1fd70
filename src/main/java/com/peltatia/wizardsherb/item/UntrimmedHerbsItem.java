/*
 * Turns one untrimmed herb item into one trimmed herb item when the player right-clicks with
 * shears somewhere in reach. The use handler does all of its work on the server. It finds shears,
 * removes one untrimmed item, hands over the trimmed result, then wears the shears by one point in
 * the slot they came from. Without shears the player gets an action-bar hint and the click passes
 * through, and using the item on a block is also passed through.
 */
package com.peltatia.wizardsherb.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class UntrimmedHerbsItem extends class_1792 {
    
    public UntrimmedHerbsItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The client always returns pass. A successful trim on the server returns success with the
     * hand-swing flag set from world.isClient, which is false there.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 untrimmedStack = user.method_5998(hand);

        // Server only logic
        if (!world.field_9236) {
            class_1799 shearStack = findShears(user);

            // findShears returns the empty stack when nothing matches, so emptiness is the "no
            // shears" signal.
            if (!shearStack.method_7960()) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14975, class_3419.field_15248, 1.0F, 1.0F);
                // The untrimmed item is removed before the reward is created. If the inventory
                // cannot take the reward, it is dropped at the player instead.
                untrimmedStack.method_7934(1);

                class_1799 trimmedBuds = new class_1799(ModItems.WIZARDS_HERBS);

                if (!user.method_31548().method_7394(trimmedBuds)) {
                    user.method_7328(trimmedBuds, false);
                }

                // Shears taken from a plain inventory slot match neither hand by reference, so the
                // main-hand slot stays the default for the damage call.
                class_1304 shearSlot = class_1304.field_6173;

                if (user.method_6047() == shearStack) {
                    shearSlot = class_1304.field_6173;
                } else if (user.method_6079() == shearStack) {
                    shearSlot = class_1304.field_6171;
                }

                shearStack.method_7970(1, user, shearSlot);
            } else {
                // Shown in the action bar; the pass result leaves the stack untouched.
                user.method_7353(class_2561.method_43470("You need shears to trim these buds."), true);
                return class_1271.method_22430(untrimmedStack);
            }
            return class_1271.method_29237(untrimmedStack, world.method_8608());
        }
        return class_1271.method_22430(untrimmedStack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /**
     * Searches the main hand, then the off hand, then inventory slots from index 0 upward. The
     * first match wins, so held shears wear out before stored ones.
     */
    private static class_1799 findShears(class_1657 user) {
        if (user.method_6047().method_31574(class_1802.field_8868)) {
            return user.method_6047();
        }

        if (user.method_6079().method_31574(class_1802.field_8868)) {
            return user.method_6079();
        }

        for (int i = 0; i < user.method_31548().method_5439(); i++) {
            class_1799 stack = user.method_31548().method_5438(i);

            if (!stack.method_7960() && stack.method_31574(class_1802.field_8868)) {
                return stack;
            }
        }

        return class_1799.field_8037;
    }
}
