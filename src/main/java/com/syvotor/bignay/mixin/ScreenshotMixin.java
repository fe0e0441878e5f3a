/*
 * After vanilla picks the file a screenshot will be written to, passes that file's name to
 * ScreenshotsManager.record.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.utils.screenshot.ScreenshotsManager;

import java.io.File;

import net.minecraft.client.Screenshot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Screenshot.class)
public class ScreenshotMixin {

    @Inject(method = "getFile", at = @At("RETURN"))
    private static void bignay$recordMeta(File directory, CallbackInfoReturnable<File> cir) {
        // At RETURN the return value is the chosen file. Only its name is recorded, not the
        // directory.
        ScreenshotsManager.record(cir.getReturnValue().getName());
    }
}
