/*
 * Registers the mixin configuration file under assets/mclangsplit with the Mixin library when the
 * connector is called.
 */
package com.ant.mclangsplit;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.connect.IMixinConnector;

public class MixinConnector implements IMixinConnector {
    @Override
    public void connect() {
        Mixins.addConfigurations("assets/mclangsplit/mclangsplit.mixins.json");
    }
}
