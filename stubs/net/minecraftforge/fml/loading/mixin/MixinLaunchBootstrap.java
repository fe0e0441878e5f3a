// Stand-in for Forge's mixin service bootstrap (not served here): names the launch service to Mixin.
package net.minecraftforge.fml.loading.mixin;

import org.spongepowered.asm.service.*;

public class MixinLaunchBootstrap implements IMixinServiceBootstrap {
	@Override public String getName() { return "Forge"; }
	@Override public String getServiceClassName() { return MixinLaunchService.class.getName(); }
	@Override public void bootstrap() {}
}
