/*
 * Moves a deleted world's folder to the operating system's trash instead of erasing it, when
 * useSystemTrash is enabled. At the head of deleteLevel, the world's root folder is resolved
 * through the shadowed getLevelPath and passed to FileUtils.moveToTrash. Only a true result
 * cancels the original delete; a false result falls back to permanent deletion.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.FileUtils;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.LevelStorageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelStorageSource.LevelStorageAccess.class)
public class LevelStorageAccessMixin {

    /**
     * Shadow stub whose body never runs: Mixin binds calls to the target class's own getLevelPath.
     */
    @Shadow
    private Path getLevelPath(LevelResource levelResource) { return null; }

    @Inject(method = "deleteLevel", at = @At("HEAD"), cancellable = true)
    private void onDeleteLevel(CallbackInfo ci) throws IOException {
        if (!BignayConfig.utilities.useSystemTrash.get()) return;

        Path worldPath = this.getLevelPath(LevelResource.ROOT);

        if (FileUtils.moveToTrash(worldPath.toFile())) {
            ci.cancel();
        }
    }
}
